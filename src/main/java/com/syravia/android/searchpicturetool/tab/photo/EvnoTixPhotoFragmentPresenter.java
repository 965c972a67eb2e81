/*
 * Loads search images for the EvnoTix photo list and opens the large-image viewer on a tap.
 * onCreate first fills the adapter from HotCacheLoader, which runs on an IO thread and delivers on
 * the main thread to EvnoTixListSubscriber. onRefresh and onLoadMore both call
 * WallpaperApi.fetchSearchImages, wrap the returned array as a list, and pass it to a callback
 * that receives this presenter before it reaches the refresh or load-more subscriber. onLoadMore
 * reads the page field, which this class itself never changes.
 */
package com.syravia.android.searchpicturetool.tab.photo;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.jude.utils.JFileManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.search.evnotix.EvnoTixCounterCallback;
import app.search.evnotix.EvnoTixListSubscriber;
import app.search.evnotix.EvnoTixLoadCallback;
import app.search.picture.HotCacheLoader;
import app.search.picture.WallpaperApi;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvnoTixPhotoFragmentPresenter extends
        BaseListFragmentPresenter<EvnoTixPhotoFragment, EvnoTixWrapperResult.Data.Image>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Starts at 1, the same page number onRefresh sends as a literal; onLoadMore sends this value
     * as a string.
     */
    public int page = 1;
    public JFileManager.Folder loader;

    @Override public void onRefresh() {
        // Always sends "1" and ignores the page field.
        WallpaperApi.fetchSearchImages(getFragment().getContext(),"1")
                .map(Arrays::asList)
                .doOnNext(new EvnoTixLoadCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override public void onCreateView(EvnoTixPhotoFragment fragment) {
        // Assigning fragment first lets getFragment() work in the calls that follow.
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
    }

    @Override
    public void onItemClick(int position) {

        // Only the tapped position travels in the intent; the image list is handed over through a
        // static field on the viewer's presenter.
        Intent intent = new Intent().putExtra("position", position);
        // A new ArrayList copy of the adapter's items, so later changes to the adapter do not
        // change the list the viewer was given.
        ShowLargeImgActivityPresenter.images = new ArrayList(getAdapter().getAllData());
        //然后，再打开这个ShowLargeImageActivity
        getFragment()
                .getActivity().startActivityForResult(intent.setClass(getFragment().getContext(), ShowLargeImgActivity.class), 100);
    }
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(EvnoTixPhotoFragment fragment, Bundle savedState) {
        loader = JFileManager.getInstance().getFolder(APP.BundleModule.Object);
        // The cached load runs on the IO scheduler, and its result is delivered on the main thread
        // to EvnoTixListSubscriber, which is given this presenter.
        Observable.create(new HotCacheLoader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EvnoTixListSubscriber(this));

        // Registered in onCreate, so taps on rows from the cached load already reach onItemClick.
        getAdapter().setOnItemClickListener(this);
    }

    /** Puts a loaded list into the adapter. */
    public Subscriber<List<EvnoTixWrapperResult.Data.Image>> getSubject() {
        // Hands out the same subscriber onRefresh uses, so a list sent to it is treated like a
        // refresh result.
        return getRefreshSubscriber();
    }

    @Override public void onLoadMore() {
        // The page number is sent as a string, built by concatenating it with an empty string.
        WallpaperApi.fetchSearchImages(getFragment().getContext(),""+page)
                .map(Arrays::asList)
                .doOnNext(new EvnoTixCounterCallback(this))
                .subscribe(getMoreSubscriber());
    }

}
