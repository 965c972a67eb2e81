// Stand-in for Jude's Beam library (com.jude.beam.expansion.list.BeamListFragmentPresenter),
// written for this project from its callers: the library is served by no registry. Only the
// members the app calls are here.
package com.jude.beam.expansion.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;

import com.jude.beam.expansion.BeamBasePresenter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import rx.Subscriber;

/**
 * The presenter of a {@link BeamListFragment}: it owns the list's adapter (rows made by the
 * fragment), puts it on the fragment's list in onCreateView together with what the ListConfig
 * asks for (pull-to-refresh calling {@link #onRefresh()}, load-more calling {@link #onLoadMore()},
 * the no-more and error footers), and gives subscribers that put loaded pages into the list:
 * {@link #getRefreshSubscriber()} replaces the items, {@link #getMoreSubscriber()} appends them
 * (an empty page ends load-more). {@link #getCurPage()} counts the pages loaded since the last
 * refresh.
 */
public class BeamListFragmentPresenter<V extends BeamListFragment, M> extends BeamBasePresenter<V>
        implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    private RecyclerArrayAdapter<M> adapter;
    private int curPage;

    /** The list's adapter; made on first use, with the fragment's Context. */
    public RecyclerArrayAdapter<M> getAdapter() {
        if (adapter == null) {
            V view = getView();
            adapter = new RecyclerArrayAdapter<M>(view == null ? null : view.getContext()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return getView().getViewHolder(parent, viewType);
                }

                @Override
                public int getViewType(int position) {
                    return getView().getViewType(position);
                }
            };
        }
        return adapter;
    }

    /** Puts the adapter on the fragment's list and sets the list up from the fragment's ListConfig. */
    @Override
    public void onCreateView(V view) {
        super.onCreateView(view);
        EasyRecyclerView listView = view.getListView();
        if (listView == null) {
            return;
        }
        ListConfig config = view.config();
        RecyclerArrayAdapter<M> adapter = getAdapter();
        if (config.refreshAble) {
            listView.setRefreshListener(this);
        }
        if (config.loadmoreAble) {
            adapter.setMore(config.loadMoreRes, this);
        }
        if (config.noMoreAble) {
            adapter.setNoMore(config.noMoreRes);
        }
        if (config.errorRes != 0) {
            adapter.setError(config.errorRes);
        }
        listView.setAdapter(adapter);
        if (config.startWithProgress && adapter.getCount() == 0) {
            listView.showProgress();
        }
    }

    /** Pull-to-refresh; subclasses load the first page into {@link #getRefreshSubscriber()}. */
    @Override
    public void onRefresh() {
    }

    /** The list reached its end; subclasses load the next page into {@link #getMoreSubscriber()}. */
    @Override
    public void onLoadMore() {
    }

    /** Pages loaded since the last refresh (1 after a refresh). */
    public int getCurPage() {
        return curPage;
    }

    /** Replaces the list's items with the page; an error shows the list's error view when empty. */
    public Subscriber<List<M>> getRefreshSubscriber() {
        return new Subscriber<List<M>>() {
            @Override
            public void onNext(List<M> page) {
                RecyclerArrayAdapter<M> adapter = getAdapter();
                adapter.clear();
                adapter.addAll(page);
                curPage = 1;
            }

            @Override
            public void onError(Throwable e) {
                V view = getView();
                EasyRecyclerView listView = view == null ? null : view.getListView();
                if (listView == null) {
                    return;
                }
                if (getAdapter().getCount() == 0) {
                    listView.showError();
                } else {
                    listView.setRefreshing(false);
                }
            }

            @Override
            public void onCompleted() {
                V view = getView();
                if (view != null && view.getListView() != null) {
                    view.getListView().setRefreshing(false);
                }
            }
        };
    }

    /** Appends the page to the list's items; an empty page ends load-more, an error pauses it. */
    public Subscriber<List<M>> getMoreSubscriber() {
        return new Subscriber<List<M>>() {
            @Override
            public void onNext(List<M> page) {
                getAdapter().addAll(page);
                if (page != null && !page.isEmpty()) {
                    curPage++;
                }
            }

            @Override
            public void onError(Throwable e) {
                getAdapter().pauseMore();
            }

            @Override
            public void onCompleted() {
            }
        };
    }
}
