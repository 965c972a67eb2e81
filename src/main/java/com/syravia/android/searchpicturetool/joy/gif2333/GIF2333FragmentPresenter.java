/*
 * Loads GIF items for the category in the fragment's "type" argument and feeds them to the base
 * list's refresh and load-more subscribers. The paged types send the page field with a page size
 * of 20, and their responses pass through a callback given this presenter before reaching the
 * subscriber. Other types fetch 20 items from loadGifList with no page. onCreate reads the type
 * and starts a refresh, then onCreateView binds the list and shows progress.
 */
package com.syravia.android.searchpicturetool.joy.gif2333;

import android.os.Bundle;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.Gif23333Result;

import data.remote.api.APPClient;

import app.joy.gif.ui.NextPageCallback;
import app.joy.gif.ui.PagingCallback;
import com.jude.utils.JFileManager;

public class GIF2333FragmentPresenter extends BaseListFragmentPresenter<GIF2333Fragment, Gif23333Result.Data> {

    public int page = 0;
    public String type;

    /**
     * Static accessors let code holding a presenter read or replace page; setPage returns the
     * value it stored.
     */
    public static int getPage(GIF2333FragmentPresenter p) {
        return p.page;
    }

    public static int setPage(GIF2333FragmentPresenter p, int pg) {
        return p.page = pg;
    }

    @Override
    public void onCreate(GIF2333Fragment view, Bundle savedState) {
        JFileManager.getInstance().getFolder(APP.BundleModule.Object);
        // Bundle.getString returns null for a missing key, and the equals calls in onRefresh and
        // onLoadMore need a non-null type.
        type = getView().getArguments().getString("type");
        // Refresh starts here, before onCreateView builds the list views.
        onRefresh();
    }

    @Override
    public void onCreateView(GIF2333Fragment view) {
        // The view is stored before initListViews builds the list on it, and only after that is
        // progress shown.
        this.view = view;
        initListViews(view);
        getView().showProgress();
    }


    @Override
    public void onLoadMore() {
        // Only the "new" and "popular" lists are paged by type.
        if (type.equals("new") || type.equals("popular"))
            APPClient.loadGifs(type, page, 20).doOnNext(new PagingCallback(this)).subscribe(getMoreSubscriber());
        else APPClient.loadGifList(20).subscribe(getMoreSubscriber());
    }

    @Override
    public void onRefresh() {
        // Page is reset to 0 on every refresh, and onLoadMore sends page without changing it, so
        // any forward movement comes only through setPage.
        page = 0;
        if (type.equals("new") || type.equals("popular"))
            APPClient.loadGifs(type, page, 20).doOnNext(new NextPageCallback(this)).subscribe(getRefreshSubscriber());
        else APPClient.loadGifList(20).subscribe(getRefreshSubscriber());
    }
}
