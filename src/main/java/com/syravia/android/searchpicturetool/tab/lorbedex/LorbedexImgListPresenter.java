/*
 * Loads lorbedex images for one tag, page by page, into a two-column staggered grid. onCreate
 * reads the tag from the fragment arguments, starts a cached-picture load for that tag and
 * schedules a refresh one second later. onCreateView sets up the views. Refresh loads page 1, and
 * load-more loads whatever page holds. Each result goes through a consumer that gets this
 * presenter before the base subscriber takes it.
 */
package com.syravia.android.searchpicturetool.tab.lorbedex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.lorbedex.RefreshTask;
import app.lorbedex.LorbedexCounterConsumer;
import app.lorbedex.LorbedexLoadConsumer;
import app.lorbedex.LorbedexObserver;
import app.search.picture.CachedPicturesLoader;
import app.search.picture.ImageActions;
import android.support.v7.widget.StaggeredGridLayoutManager;
import com.jude.utils.JFileManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class LorbedexImgListPresenter extends BaseListFragmentPresenter<LorbedexImgFragment, LorbedexResult.LorbedexImg>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Search tag taken from the "tag" argument; every request uses it.
     */
    public String tag;
    /**
     * Page that onLoadMore requests; it is not changed anywhere in this class.
     */
    public int page;
    public JFileManager.Folder provider;

    @Override
    public void onRefresh() {
        // Refresh always starts again from page 1, whatever page holds.
        ImageActions.loadLorbedexPage(1, tag)
                .map(Arrays::asList)
                .doOnNext(new LorbedexLoadConsumer(this))
                .subscribe(getRefreshSubscriber());
    }

    /**
     * Left empty, without a super call, so the base onDestroy never runs for this presenter.
     */
    @Override
    public void onDestroy() {}

    @Override
    public void onCreateView(LorbedexImgFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        // Set after initListViews, so this two-column vertical staggered grid replaces any layout
        // manager that call installed.
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onItemClick(int position) {
        final Intent intent = new Intent();
        intent.putExtra("position", position);
        // tabType 9 goes to the detail screen along with the tapped position.
        intent.putExtra("tabType", 9);
        ShowLargeImgActivityPresenter.images = new ArrayList<>(getAdapter().getAllData());
        getFragment().getActivity().startActivityForResult(
                intent.setClass(getFragment().getActivity(), ShowLargeImgActivity.class), 100);
    }

    @Override
    public void onCreate(LorbedexImgFragment fragment, Bundle savedInstanceState) {
        // The fragment must be created with arguments holding "tag"; getArguments() returning null
        // would throw here.
        tag = fragment.getArguments().getString("tag");

        provider = JFileManager.getInstance().getFolder(APP.BundleModule.Object);

        // Cached pictures for the tag load on the io scheduler and reach LorbedexObserver on the
        // main thread.
        Observable.create(new CachedPicturesLoader(tag))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LorbedexObserver(this));

        Handler handler = new Handler();
        // The refresh runs 1000 ms after onCreate, giving the cached pictures time to arrive
        // first.
        handler.postDelayed(new RefreshTask(this), 1000);
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore() {
        ImageActions.loadLorbedexPage(page, tag)
                .map(Arrays::asList)
                .doOnNext(new LorbedexCounterConsumer(this))
                .subscribe(getMoreSubscriber());
    }
}
