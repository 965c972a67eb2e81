/*
 * Owns the recommend adapter and drives its loading. onCreate builds the adapter. onCreateView
 * keeps the fragment and starts two independent streams: the recommend pipeline (true on the first
 * load, false on a refresh) and the notice check. Each stream's observer is given this presenter.
 * The refreshing flag makes onRefresh do nothing while a refresh is running, and the static
 * setLoading lets observers clear it.
 */
package com.syravia.android.searchpicturetool.recommend;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jude.beam.expansion.BeamBasePresenter;
import com.jude.utils.JUtils;

import app.imageviewer.notice.NoticeTipItem;
import app.plugin.holder.NoticeTipSubscriber;
import app.plugin.holder.RecommendInitObserver;
import app.plugin.holder.RecommendRefreshObserver;
import app.search.picture.NoticeValidator;
import app.search.picture.RecommendRepository;
import rx.Observable;

/**
 * Loads the recommend page: first from the cache (RecommendInitObserver, which falls back to
 * onRefresh), on refresh from the server (RecommendRefreshObserver); the notice comes from
 * NoticeValidator.
 */
public class RecommendFragmentPresenter extends BeamBasePresenter<RecommendFragment> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Key of the notice JSON in PreferenceStore.
     */
    public static final String NOTICE_CACHE_KEY = "RECOMMEND_NOTICE_TIP";

    public RecommendAdapter adapter;
    public RecommendFragment view;
    public int retryCount;
    /**
     * True from the start of a refresh until setLoading is called with false. While it is true,
     * onRefresh returns at once.
     */
    public boolean refreshing;

    public static void setLoading(RecommendFragmentPresenter presenter, boolean loading) {
        presenter.refreshing = loading;
    }

    @Override
    public void onCreate(RecommendFragment view, Bundle savedState) {
        super.onCreate(view, savedState);
        // Must exist before the fragment's onCreateView reads it from this presenter.
        adapter = new RecommendAdapter(view.getContext());
    }

    @Override
    public void onCreateView(RecommendFragment view) {
        super.onCreateView(view);
        this.view = view;
        RecommendRepository.buildRecommendPipeline(true).subscribe(new RecommendInitObserver(this));
        Observable.create(new NoticeValidator(NOTICE_CACHE_KEY, view.getContext().getApplicationContext()))
                .subscribe(new NoticeTipSubscriber(this));
    }

    @Override
    public void onRefresh() {
        // A second pull while the first is still loading is dropped here, so no parallel request
        // starts.
        if (refreshing) {
            return;
        }
        setLoading(this, true);
        RecommendRepository.buildRecommendPipeline(false).subscribe(new RecommendRefreshObserver(this));
    }

    public void showLoadError() {
        JUtils.Toast("加载失败");
        // Pauses the adapter's load-more state after the failure toast.
        adapter.pauseMore();
    }

    public RecommendFragment getFragment() {
        return getView();
    }

    public RecommendAdapter getAdapter() {
        return adapter;
    }

    public RecommendFragmentPresenter getDialogManager() {
        return this;
    }

    /**
     * Puts the notice at the top of the list.
     */
    public void show(NoticeTipItem item) {
        // Index 0 puts the notice above every recommend row. notifyDataSetChanged redraws all rows
        // because the insert goes through the list, not the adapter's own add methods.
        adapter.items.add(0, item);
        adapter.notifyDataSetChanged();
    }
}
