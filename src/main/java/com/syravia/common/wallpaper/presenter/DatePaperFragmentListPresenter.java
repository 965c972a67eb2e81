/*
 * Feeds a fragment's list with the images returned by WallpaperSettings.getLocalImages(2), in
 * reverse of the returned order. onCreateView binds the fragment, sets up its list views and loads
 * at once, while the start, resume and pause hooks do nothing.
 */
package com.syravia.common.wallpaper.presenter;

import com.syravia.common.base.BaseListFragmentPresenter;
import com.syravia.common.wallpaper.api.bean.LocalImage;
import com.syravia.common.wallpaper.view.fragment.LocalDatePaperListFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils2;
import app.wallpaper.data.WallpaperSettings;

public class DatePaperFragmentListPresenter extends BaseListFragmentPresenter<LocalDatePaperListFragment> {

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }
    @Override
    public void onRefresh() {
        List<LocalImage> localImages = WallpaperSettings.getLocalImages(2);
        // A null result becomes an empty list so the subscriber still gets a list and the refresh
        // spinner still stops.
        if (localImages == null) {
            localImages = new ArrayList<>();
        }else{
            localImages = AppUtils2.reverseList(localImages);
        }
        getRefreshSubscriber().onNext(localImages);
        getView().getListView().setRefreshing(false);
    }

    @Override
    public void onCreateView(LocalDatePaperListFragment fragment) {
        view = fragment;
        initListViews(fragment);
        onRefresh();
    }

    @Override
    public void onPause() {

    }

}
