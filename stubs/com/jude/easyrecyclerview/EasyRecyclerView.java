// Stand-in for EasyRecyclerView of Jude's EasyRecyclerView library
// (com.jude.easyrecyclerview.EasyRecyclerView), written for this project from its callers: the
// library is served by no registry. Only the members the app calls are here.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * A FrameLayout holding a RecyclerView inside a SwipeRefreshLayout, plus progress, empty and error
 * views that {@link #showProgress()}, {@link #showEmpty()}, {@link #showError()} and
 * {@link #showRecycler()} switch between. Once an adapter is set, each change of its data stops
 * the refresh indicator and shows the list, or the empty view when it has no items. In XML the
 * empty, progress and error layouts can be given as app:layout_empty, app:layout_progress and
 * app:layout_error.
 */
public class EasyRecyclerView extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final SwipeRefreshLayout swipeToRefresh;
    private final RecyclerView recyclerView;
    private final FrameLayout progressContainer;
    private final FrameLayout emptyContainer;
    private final FrameLayout errorContainer;
    private View emptyView;
    private RecyclerView.Adapter<?> adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeToRefresh = new SwipeRefreshLayout(context);
        swipeToRefresh.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeToRefresh.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressContainer = new FrameLayout(context);
        emptyContainer = new FrameLayout(context);
        errorContainer = new FrameLayout(context);
        addView(swipeToRefresh, matchParent());
        addView(progressContainer, matchParent());
        addView(emptyContainer, matchParent());
        addView(errorContainer, matchParent());
        // Only these three layout attributes are read in this stub; the library's EasyRecyclerView
        // also applies its other XML attributes, such as the list's padding, clip-to-padding and
        // scrollbar settings, which this stub ignores.
        if (attrs != null) {
            int empty = attrs.getAttributeResourceValue(RES_AUTO, "layout_empty", 0);
            int progress = attrs.getAttributeResourceValue(RES_AUTO, "layout_progress", 0);
            int error = attrs.getAttributeResourceValue(RES_AUTO, "layout_error", 0);
            if (empty != 0) {
                setEmptyView(empty);
            }
            if (progress != 0) {
                setProgressView(progress);
            }
            if (error != 0) {
                setErrorView(error);
            }
        }
        showRecycler();
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private View fill(FrameLayout container, @LayoutRes int res) {
        container.removeAllViews();
        return LayoutInflater.from(getContext()).inflate(res, container, true) == container
                ? container.getChildAt(0) : null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeToRefresh;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Sets the adapter, shows the list, and from then on follows the adapter's data (empty view
     * when a change leaves it without items).
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (adapter == null) {
            return;
        }
        adapter.registerAdapterDataObserver(dataObserver);
        showRecycler();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /** Pull-to-refresh calls the listener; it is enabled by setting one. */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeToRefresh.setEnabled(listener != null);
        swipeToRefresh.setOnRefreshListener(listener);
        refreshListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        swipeToRefresh.setRefreshing(refreshing);
    }

    /** Like setRefreshing(boolean); when callListener is true a start also calls the refresh listener. */
    public void setRefreshing(boolean refreshing, boolean callListener) {
        swipeToRefresh.setRefreshing(refreshing);
        if (refreshing && callListener && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setEmptyView(@LayoutRes int res) {
        emptyView = fill(emptyContainer, res);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setProgressView(@LayoutRes int res) {
        fill(progressContainer, res);
    }

    public void setErrorView(@LayoutRes int res) {
        fill(errorContainer, res);
    }

    private int itemCount() {
        if (adapter instanceof RecyclerArrayAdapter) {
            return ((RecyclerArrayAdapter<?>) adapter).getCount();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void update() {
        swipeToRefresh.setRefreshing(false);
        if (itemCount() == 0 && emptyContainer.getChildCount() > 0) {
            showEmpty();
        } else {
            showRecycler();
        }
    }

    private void show(View shown) {
        progressContainer.setVisibility(shown == progressContainer ? VISIBLE : GONE);
        emptyContainer.setVisibility(shown == emptyContainer ? VISIBLE : GONE);
        errorContainer.setVisibility(shown == errorContainer ? VISIBLE : GONE);
        recyclerView.setVisibility(shown == swipeToRefresh ? VISIBLE : INVISIBLE);
    }

    public void showEmpty() {
        swipeToRefresh.setRefreshing(false);
        show(emptyContainer.getChildCount() > 0 ? emptyContainer : swipeToRefresh);
    }

    public void showError() {
        swipeToRefresh.setRefreshing(false);
        show(errorContainer.getChildCount() > 0 ? errorContainer : swipeToRefresh);
    }

    public void showProgress() {
        show(progressContainer.getChildCount() > 0 ? progressContainer : swipeToRefresh);
    }

    public void showRecycler() {
        show(swipeToRefresh);
    }
}
