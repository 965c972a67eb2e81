// Stand-in for RecyclerArrayAdapter of Jude's EasyRecyclerView library
// (com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter), written for this project from its
// callers: the library is served by no registry. Only the members the app calls are here.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView adapter over a list of items, with header and footer views around the items and
 * a load-more footer after them: while more can be loaded the "more" footer asks its
 * {@link OnLoadMoreListener} for the next page when it comes into view; the "no more" footer
 * shows once an empty page arrives or {@link #stopMore()} is called, the "error" footer after
 * {@link #pauseMore()} (a tap on it resumes loading). Rows are made by
 * {@link #OnCreateViewHolder} and bound with {@link BaseViewHolder#setData}.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A header or footer: makes its view, then binds it each time it is shown. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    private static final int STATUS_NONE = 0;
    private static final int STATUS_MORE = 1;
    private static final int STATUS_NO_MORE = 2;
    private static final int STATUS_ERROR = 3;
    private static final int TYPE_STATUS_FOOTER = -2_000_000;
    private static int nextItemViewType = -1_000_000;

    protected List<T> mObjects;
    public ArrayList<ItemView> headers = new ArrayList<>();
    private final ArrayList<ItemView> footers = new ArrayList<>();
    private final Map<ItemView, Integer> itemViewTypes = new IdentityHashMap<>();

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    private OnLoadMoreListener loadMoreListener;
    private int moreRes;
    private int noMoreRes;
    private int errorRes;
    private int status = STATUS_NONE;
    private boolean loading;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mObjects = objects;
    }

    // ---- data ----

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        onPageArrived(collection == null ? 0 : collection.size());
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    /** Removes the item; one that is not in the list leaves it as it is. */
    public void removeItem(T object) {
        if (mObjects.remove(object)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mObjects.clear();
        loading = false;
        if (loadMoreListener != null) {
            status = STATUS_MORE;
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /** The number of items, headers and footers not counted. */
    public int getCount() {
        return mObjects.size();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    // ---- headers and footers ----

    public void addHeader(ItemView view) {
        if (view == null) {
            throw new NullPointerException("ItemView can't be null");
        }
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(ItemView view) {
        if (view == null) {
            throw new NullPointerException("ItemView can't be null");
        }
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeFooter(ItemView view) {
        if (footers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    // ---- load more ----

    /** Shows the layout as the last row while more can be loaded, and asks the listener then. */
    public void setMore(@LayoutRes int res, OnLoadMoreListener listener) {
        moreRes = res;
        loadMoreListener = listener;
        if (status == STATUS_NONE) {
            status = STATUS_MORE;
        }
        notifyDataSetChanged();
    }

    /** The layout shown as the last row once there is nothing more to load. */
    public void setNoMore(@LayoutRes int res) {
        noMoreRes = res;
        notifyDataSetChanged();
    }

    /** The layout shown as the last row when loading more failed; a tap on it loads again. */
    public void setError(@LayoutRes int res) {
        errorRes = res;
        notifyDataSetChanged();
    }

    /** Loading more failed: the error footer replaces the more footer until resumed. */
    public void pauseMore() {
        loading = false;
        status = STATUS_ERROR;
        notifyDataSetChanged();
    }

    /** Shows the more footer again, which asks for the next page when it is shown. */
    public void resumeMore() {
        loading = false;
        status = STATUS_MORE;
        notifyDataSetChanged();
    }

    /** Nothing more to load: the no-more footer replaces the more footer. */
    public void stopMore() {
        loading = false;
        status = STATUS_NO_MORE;
        notifyDataSetChanged();
    }

    private void onPageArrived(int size) {
        loading = false;
        if (loadMoreListener != null) {
            status = size == 0 ? STATUS_NO_MORE : STATUS_MORE;
        }
    }

    /** Whether the last row (more, no-more or error) is shown: only after some items. */
    private boolean statusShown() {
        if (mObjects.isEmpty()) {
            return false;
        }
        switch (status) {
            case STATUS_MORE:
                return loadMoreListener != null;
            case STATUS_NO_MORE:
                return noMoreRes != 0;
            case STATUS_ERROR:
                return errorRes != 0;
            default:
                return false;
        }
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    // ---- rows ----

    /** Makes the row for an item of the given view type. */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** The view type of the item at the data position. */
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return headers.size() + mObjects.size() + footers.size() + (statusShown() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        int dataStart = headers.size();
        int footerStart = dataStart + mObjects.size();
        if (position < dataStart) {
            return typeOf(headers.get(position));
        }
        if (position < footerStart) {
            return getViewType(position - dataStart);
        }
        if (position < footerStart + footers.size()) {
            return typeOf(footers.get(position - footerStart));
        }
        return TYPE_STATUS_FOOTER;
    }

    private int typeOf(ItemView view) {
        Integer type = itemViewTypes.get(view);
        if (type == null) {
            synchronized (RecyclerArrayAdapter.class) {
                type = nextItemViewType--;
            }
            itemViewTypes.put(view, type);
        }
        return type;
    }

    private ItemView itemViewOfType(int viewType) {
        for (Map.Entry<ItemView, Integer> entry : itemViewTypes.entrySet()) {
            if (entry.getValue() == viewType) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_STATUS_FOOTER) {
            return fullSpan(parent, new StatusHolder(new android.widget.FrameLayout(parent.getContext())));
        }
        ItemView itemView = itemViewOfType(viewType);
        if (itemView != null) {
            return fullSpan(parent, new ItemViewHolder(itemView.onCreateView(parent)));
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        // Only an adapter with item listeners takes the row's clicks, so holders that listen to
        // their own itemView keep their listeners otherwise.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition() - headers.size();
                    if (mItemClickListener != null && position >= 0) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        if (mItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition() - headers.size();
                    return mItemLongClickListener != null && position >= 0
                            && mItemLongClickListener.onItemLongClick(position);
                }
            });
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        int dataStart = headers.size();
        int footerStart = dataStart + mObjects.size();
        if (position < dataStart) {
            headers.get(position).onBindView(holder.itemView);
        } else if (position < footerStart) {
            holder.setData(getItem(position - dataStart));
        } else if (position < footerStart + footers.size()) {
            footers.get(position - footerStart).onBindView(holder.itemView);
        } else {
            ((StatusHolder) holder).show(status);
            if (status == STATUS_MORE && !loading && loadMoreListener != null) {
                // Asked after the layout pass that shows the footer: the listener may add items
                // at once, which the RecyclerView refuses while it lays out.
                loading = true;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == STATUS_MORE && loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        } else {
                            loading = false;
                        }
                    }
                });
            }
        }
    }

    /** A header, footer or status row spans every column of a staggered grid from its first layout. */
    private BaseViewHolder fullSpan(ViewGroup parent, BaseViewHolder holder) {
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams span = params == null
                    ? new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new StaggeredGridLayoutManager.LayoutParams(params);
            span.setFullSpan(true);
            holder.itemView.setLayoutParams(span);
        }
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup items = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int dataPosition = position - headers.size();
                    if (dataPosition < 0 || dataPosition >= mObjects.size()) {
                        return grid.getSpanCount();
                    }
                    return items.getSpanSize(position);
                }
            });
        }
    }

    /** Row of a header or footer ItemView. */
    private static final class ItemViewHolder extends BaseViewHolder<Object> {
        ItemViewHolder(View view) {
            super(view);
        }
    }

    /** Last row: shows the more, no-more or error layout. */
    private final class StatusHolder extends BaseViewHolder<Object> {

        StatusHolder(android.widget.FrameLayout frame) {
            super(frame);
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private int shownStatus = STATUS_NONE;

        /** Shows the layout of the status; while loading more without a layout, a progress bar. */
        void show(int shown) {
            if (shown == shownStatus) {
                return;
            }
            shownStatus = shown;
            android.widget.FrameLayout frame = (android.widget.FrameLayout) itemView;
            frame.removeAllViews();
            int res = shown == STATUS_MORE ? moreRes : shown == STATUS_NO_MORE ? noMoreRes
                    : shown == STATUS_ERROR ? errorRes : 0;
            if (res != 0) {
                LayoutInflater.from(frame.getContext()).inflate(res, frame, true);
            } else if (shown == STATUS_MORE) {
                frame.addView(new android.widget.ProgressBar(frame.getContext()),
                        new android.widget.FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                android.view.Gravity.CENTER));
            }
            if (shown == STATUS_ERROR) {
                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (status == STATUS_ERROR) {
                            resumeMore();
                        }
                    }
                });
            } else {
                frame.setOnClickListener(null);
                frame.setClickable(false);
            }
        }
    }
}
