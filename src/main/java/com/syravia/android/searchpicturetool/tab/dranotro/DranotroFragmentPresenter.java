/*
 * Loads DRANOTRO articles into a one-column staggered list. onCreateView sets up the list and,
 * only while the adapter is empty, posts DranotroRefreshTask to the list so the first load waits
 * for layout. onRefresh loads from offset 0 through DranotroListCallback, and onLoadMore loads
 * from page through DranotroMoreCallback. Each result then goes to the adapter's refresh or more
 * subscriber.
 */
package com.syravia.android.searchpicturetool.tab.dranotro;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.DranotroResult;

import java.util.List;

import app.dranotro.ui.DranotroListCallback;
import app.dranotro.ui.DranotroMoreCallback;
import app.dranotro.ui.DranotroRefreshTask;
import android.support.v7.widget.StaggeredGridLayoutManager;

import rx.Observable;

/**
 * Pages the DRANOTRO articles 10 at a time (page is the offset of the next load). The articles'
 * endpoint is not named in the code, so loadArticles answers with an error.
 */
public class DranotroFragmentPresenter extends BaseListFragmentPresenter<DranotroFragment, DranotroResult.Data> {

    /**
     * Starts at 0, the same offset a refresh uses.
     */
    public int page = 0;

    /**
     * Sets the offset the next load starts at.
     */
    public static void loadPage(DranotroFragmentPresenter presenter, int page) {
        presenter.page = page;
    }

    /**
     * The articles from the offset on.
     */
    public Observable<List<DranotroResult.Data>> loadArticles(int offset) {
        return Observable.error(new UnsupportedOperationException("dranotro articles: endpoint not named in the code"));
    }

    @Override
    public void onCreateView(DranotroFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The first load runs once the list is laid out.
        if (getAdapter().getCount() == 0) {
            fragment.getListView().post(new DranotroRefreshTask(this));
        }
    }

    @Override
    public void onRefresh() {
        // Always offset 0, whatever page holds.
        loadArticles(0)
                .doOnNext(new DranotroListCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        // page is not advanced here; the offset for this call is whatever loadPage last set.
        loadArticles(page)
                .doOnNext(new DranotroMoreCallback(this))
                .subscribe(getMoreSubscriber());
    }
}
