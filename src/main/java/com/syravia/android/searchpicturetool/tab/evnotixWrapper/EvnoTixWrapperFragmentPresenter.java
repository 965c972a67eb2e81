/*
 * Loads category images into the wrapper list, keeps that list fresh, and opens a tapped image in
 * the large-image screen. onCreate runs first: it resolves the file folder, starts a cache load
 * when online, and posts a refresh. onCreateView then binds the list views. Refresh and load-more
 * each turn a fetched array into a list and pass it through a callback before the base subscriber
 * takes it. keyword is shared with those callbacks and picks the category that load-more fetches.
 */
package com.syravia.android.searchpicturetool.tab.evnotixWrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.search.picture.RecommendCacheLoader;
import app.search.picture.WallpaperApi;
import app.evnotix.wrapper.DateCallback;
import app.evnotix.wrapper.LatestDateCallback;
import app.evnotix.wrapper.WrapperListSubscriber;
import app.evnotix.wrapper.WrapperRefreshRunnable;
import com.jude.utils.JFileManager;
import com.jude.utils.JUtils;
import app.base.config.AppConfig;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EvnoTixWrapperFragmentPresenter extends BaseListFragmentPresenter<EvnoTixWrapperFragment, EvnoTixWrapperResult.Data.Image>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Folder from JFileManager, resolved once in onCreate.
     */
    public JFileManager.Folder provider;
    /**
     * Category that load-more fetches. It is not set in this class and must be non-null before
     * onLoadMore runs, because equals is called on it.
     */
    public String keyword;

    @Override
    public void onRefresh() {
        // Refresh always asks for category "0", whatever keyword holds.
        WallpaperApi.fetchCategoryImages(getFragment().getContext(), "0")
                .map(Arrays::asList)
                .doOnNext(new LatestDateCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreateView(EvnoTixWrapperFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
    }

    @Override
    public void onLoadMore() {
        // For category "0", load-more stops the adapter's more-loading and shows a toast instead
        // of making a request.
        if (keyword.equals("0")) {
            JUtils.Toast("未知错误");
            getAdapter().stopMore();
        } else {
            WallpaperApi.fetchCategoryImages(getFragment().getContext(), keyword)
                    .map(Arrays::asList)
                    .doOnNext(new DateCallback(this))
                    .subscribe(getMoreSubscriber());
        }
    }

    @Override
    public void onItemClick(int position) {
        final Intent intent = new Intent().putExtra("position", position);

        // The detail screen reads the images from this static field, so it is filled with a
        // snapshot copy of the adapter data before the activity starts.
        ShowLargeImgActivityPresenter.images = new ArrayList<>(getAdapter().getAllData());
        EvnoTixWrapperFragment startFor = getFragment();
        // The result comes back to the hosting activity with request code 100, not to this
        // fragment.
        startFor.getActivity().startActivityForResult(intent.setClass(startFor.getActivity(), ShowLargeImgActivity.class), 100);
    }

    @Override
    public void onCreate(EvnoTixWrapperFragment fragment, Bundle savedInstanceState) {

        provider = JFileManager.getInstance().getFolder(APP.BundleModule.Object);

        // The cache load is skipped in offline mode. It reads on the io scheduler and delivers to
        // the subscriber on the main thread.
        if (!AppConfig.isOffline()) {
            Observable.create(new RecommendCacheLoader())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new WrapperListSubscriber(this));
        }
        Handler handler = new Handler();
        // With a zero delay the refresh still runs only after onCreate returns, on the looper of
        // the thread that built the Handler.
        handler.postDelayed(new WrapperRefreshRunnable(this), 0);
        getAdapter().setOnItemClickListener(this);
    }
}
