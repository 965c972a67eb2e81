/*
 * Beam calls onCreateView, which stores the activity and, through ViewDelegate, puts the adapter
 * on the activity's list and makes this presenter its refresh listener, then sets the error
 * layout. Loads subscribe with the ListSubscribers from errorAction() or failureAction(). These
 * write straight into the adapter's items, redraw the whole list and drive the refresh indicator
 * and the error view. ListAdapter asks the activity for row holders by view type, so the view
 * field must be set before any row is made or any subscriber is called.
 */
package com.syravia.android.searchpicturetool.base;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.expansion.BeamBasePresenter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * The presenter of a {@link BaseListActivity}: it owns the list's items and adapter, puts them on
 * the activity's list once the activity's view is made (attachView), and gives the subscribers
 * that fill the list: failureAction() replaces the items with the list it gets, errorAction()
 * appends it. The view type of a row is its item's getType() when the item is a SearchBaseInfo.
 */
public class BaseListActivityPresenter<V extends BaseListActivity, M> extends BeamBasePresenter<V>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until attachView; ListSubscriber and ListAdapter both read it, so loads must not report
     * before onCreateView has run.
     */
    public V view;
    public final ViewDelegate viewDelegate = new ViewDelegate();
    private final ListAdapter adapter = new ListAdapter();

    @Override
    public void onCreateView(V view) {
        super.onCreateView(view);
        attachView(view);
    }

    /** Called once the activity's view is made; puts the list up. */
    public void attachView(V view) {
        this.view = view;
        // Pulling the list then calls onRefresh on this presenter.
        viewDelegate.attach(view);
        bindEmptyAndErrorViews(view);
    }

    /** Pull-to-refresh; subclasses reload the list. */
    @Override
    public void onRefresh() {
    }

    /** The activity's onActivityResult, passed on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public V getActivity() {
        return view;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /** The list shows an error view while it has no rows and a load failed. */
    public void bindEmptyAndErrorViews(V view) {
        // This layout only appears through ListSubscriber.onError, when there are no rows.
        view.getRecyclerView().setErrorView(R.layout.beam_view_list_error);
    }

    /** Appends each list it gets to the rows. */
    public Subscriber<List<M>> errorAction() {
        return new ListSubscriber(false);
    }

    /** Replaces the rows with each list it gets. */
    public Subscriber<List<M>> failureAction() {
        return new ListSubscriber(true);
    }

    public class ViewDelegate {
        public void attach(V view) {
            view.getRecyclerView().setAdapter(adapter);
            view.getRecyclerView().setRefreshListener(BaseListActivityPresenter.this);
        }
    }

    public class ListSubscriber extends Subscriber<List<M>> {
        public final boolean replace;

        public ListSubscriber(boolean replace) {
            this.replace = replace;
        }

        @Override
        public void onNext(List<M> list) {
            // With rows [a, b] and a page [c], replace gives [c] and append gives [a, b, c].
            if (replace) {
                adapter.items.clear();
            }
            adapter.items.addAll(list);
            // The whole list is redrawn, since no changed range is tracked.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            // With no rows the error layout takes the screen; with rows the old rows stay and only
            // the refresh indicator stops.
            if (adapter.items.isEmpty()) {
                view.getRecyclerView().showError();
            } else {
                view.getRecyclerView().setRefreshing(false);
            }
        }

        @Override
        public void onCompleted() {
            // onNext leaves the indicator on; only completion, or an error while rows exist, stops
            // it.
            view.getRecyclerView().setRefreshing(false);
        }
    }

    public class ListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        /**
         * Written directly by ListSubscriber; any other writer must call notifyDataSetChanged
         * itself.
         */
        public List<M> items = new ArrayList<>();

        public M getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            M item = items.get(position);
            // Items that are not SearchBaseInfo all get type 0, and the activity's getViewHolder
            // receives this number as viewType.
            return item instanceof SearchBaseInfo ? ((SearchBaseInfo) item).getType() : 0;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return view.getViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Unchecked because the holder's data type is not tied to M; the holder that
            // getViewHolder makes for this row's type must accept the item.
            holder.setData(items.get(position));
        }
    }
}
