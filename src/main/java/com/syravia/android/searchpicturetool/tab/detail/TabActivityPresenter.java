/*
 * Presenter for TabActivity: it keeps the activity in tabView from onCreate. Each attachView for
 * type 2 shows the progress bar and runs TabsLoader on an IO thread, delivering to TabSubscriber
 * on the main thread. finishLoading hides the bar again.
 */
package com.syravia.android.searchpicturetool.tab.detail;

import android.os.Bundle;
import android.view.View;

import com.syravia.android.searchpicturetool.base.BasePresenter;

import app.tab.detail.callback.TabSubscriber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import ui.random.fragment.tabs.TabsLoader;

/**
 * For the phone-wallpaper page (type 2) loads the wallpaper tabs (cache or defaults, then updated
 * from Bmob by TabSubscriber) and hands them to tabView; other types have fixed tabs.
 */
public class TabActivityPresenter extends BasePresenter<TabActivity> {

    public TabActivity tabView;

    @Override
    public void onCreate(TabActivity view, Bundle savedState) {
        super.onCreate(view, savedState);
        tabView = view;
    }

    @Override
    public void attachView(TabActivity view) {
        super.attachView(view);
        // Checked on every attach, so a type-2 screen that is attached again loads its tabs again.
        if (view.getType() == 2) {
            view.progressBar.setVisibility(View.VISIBLE);
            Observable.create(new TabsLoader())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TabSubscriber(this));
        }
    }

    /**
     * Only hides the bar; the tabs themselves reach the activity through setTabs.
     */
    public void finishLoading() {
        getView().progressBar.setVisibility(View.GONE);
    }
}
