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
import app.common.ui.helper.UiUtils;
import app.framework.utils.AppCache;
import app.framework.utils.AppConfig;
import app.framework.recycler.adapter.HeaderListAdapter;

public class EvnoTixWrapperFragmentPresenter extends BaseListFragmentPresenter<EvnoTixWrapperFragment, EvnoTixWrapperResult.Data.Image>
        implements HeaderListAdapter.Listener {

    public AppCache.Provider provider;
    public String keyword;

    @Override
    public void onRefresh() {
        WallpaperApi.fetchCategoryImages(getFragment().getContext(), "0")
                .map(Arrays::asList)
                .doOnNext(new LatestDateCallback(this))
                .subscribe(refreshSubscriber());
    }

    @Override
    public void attachFragment(EvnoTixWrapperFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
    }

    @Override
    public void loadMore() {
        if (keyword.equals("0")) {
            AppConfig.showToast("未知错误");
            getAdapter().showEmptyState();
        } else {
            WallpaperApi.fetchCategoryImages(getFragment().getContext(), keyword)
                    .map(Arrays::asList)
                    .doOnNext(new DateCallback(this))
                    .subscribe(loadMoreSubscriber());
        }
    }

    @Override
    public void onItemClick(int position) {
        final Intent intent = UiUtils.createIntent("position", position);

        ShowLargeImgActivityPresenter.images = new ArrayList<>(getAdapter().items);
        EvnoTixWrapperFragment startFor = UiUtils.startFor(getFragment(), intent, ShowLargeImgActivity.class, this);
        startFor.getActivity().startActivityForResult(intent, 100);
    }

    @Override
    public void onCreate(EvnoTixWrapperFragment fragment, Bundle savedInstanceState) {
        getAdapter().attachContext(fragment.getContext());

        provider = AppCache.getInstance().getProvider(APP.BundleModule.Object);

        if (!AppConfig.isOffline()) {
            Observable.create(new RecommendCacheLoader())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new WrapperListSubscriber(this));
        }
        Handler handler = new Handler();
        handler.postDelayed(new WrapperRefreshRunnable(this), 0);
        getAdapter().listener = this;
    }
}
