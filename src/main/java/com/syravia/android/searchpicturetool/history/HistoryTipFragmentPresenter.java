/*
 * Drives a paged list of TipHistory rows for HistoryTipFragment and deletes rows on request.
 * onCreate registers on the default EventBus and starts a refresh, onCreateView attaches the list
 * and sets a two-column grid, and onRefresh and onLoadMore both go through loadPage before handing
 * results to the base class's subscribers. The doOnNext listeners receive the presenter itself, so
 * they can reach offset, which onLoadMore reads as the page to fetch.
 */
package com.syravia.android.searchpicturetool.history;

import android.content.Context;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.history.callbacks.ClearHistoryDialogCallback;
import app.history.callbacks.TipCountIncrementListener;
import app.history.callbacks.TipCountResetListener;
import history.holder.HistoryHolder;
import history.task.TipHistoryPageQuery;
import android.support.v7.widget.GridLayoutManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads tip history 20 rows per page, newest first; a long press on a row (a HistoryHolder event)
 * deletes it.
 */
public class HistoryTipFragmentPresenter extends BaseListFragmentPresenter<HistoryTipFragment, TipHistory> {

    /**
     * Zero-based page of the next load.
     */
    public int offset = 0;

    public Context getContext() {
        return getFragment().getContext();
    }

    @Override
    public void onCreate(HistoryTipFragment fragment, Bundle savedState) {
        // Paired with unregister in onDestroy, so onHistoryDelete only receives events between
        // these two calls.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Override
    public void onCreateView(HistoryTipFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        // Set after initListViews, so this two-column layout replaces any layout manager set
        // earlier.
        fragment.getListView().setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    public Observable<java.util.List<TipHistory>> loadPage(int page) {
        // The query runs on the io scheduler with a page size of 20, and results are delivered on
        // the main thread, where the subscribers touch views.
        return Observable.create(new TipHistoryPageQuery(page, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onRefresh() {
        loadPage(0)
                .doOnNext(new TipCountResetListener(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        loadPage(offset)
                .doOnNext(new TipCountIncrementListener(this))
                .subscribe(getMoreSubscriber());
    }

    /**
     * Asks first; the dialog's confirm deletes the row (matched by uri, as SaveTipHistoryAction
     * keys it) and takes it out of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryDelete(HistoryHolder event) {
        new ClearHistoryDialogCallback(this, event).onFinish(0);
    }
}
