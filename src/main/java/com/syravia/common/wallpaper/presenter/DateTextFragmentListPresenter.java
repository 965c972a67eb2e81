/*
 * Feeds a fragment's list with the date texts from WallpaperSettings.getLocalDateTexts, in the
 * order returned. onCreateView binds the fragment, sets up its list views and loads at once, while
 * the start, resume and pause hooks do nothing.
 */
package com.syravia.common.wallpaper.presenter;

import com.syravia.common.base.BaseListFragmentPresenter;
import com.syravia.common.wallpaper.api.bean.DatePaperLocalText;
import com.syravia.common.wallpaper.view.fragment.DatePaperTextListFragment;

import java.util.ArrayList;
import java.util.List;

import app.wallpaper.data.WallpaperSettings;

public class DateTextFragmentListPresenter extends BaseListFragmentPresenter<DatePaperTextListFragment> {

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }
    @Override
    public void onRefresh() {
        List<DatePaperLocalText> datePaperLocalImages = WallpaperSettings.getLocalDateTexts();
        // Null is replaced with an empty list so the view still gets a refresh and the spinner
        // stops.
        if (datePaperLocalImages == null) {
            datePaperLocalImages = new ArrayList<>();
        }
        getRefreshSubscriber().onNext(datePaperLocalImages);
        getView().getListView().setRefreshing(false);
    }

    @Override
    public void onCreateView(DatePaperTextListFragment fragment) {
        view = fragment;
        initListViews(fragment);
        onRefresh();
    }

    @Override
    public void onPause() {

    }

}
