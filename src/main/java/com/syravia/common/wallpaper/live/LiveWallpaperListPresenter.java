/*
 * Fetches pages of live wallpapers from the list endpoint, sending the current page number and
 * sort type, and hands each JSON array response to PresenterCallback. reload and setSortType reset
 * page to 0 before requesting. onLoadMore and loadCurrent request page unchanged; page advances
 * only through nextPage.
 */
package com.syravia.common.wallpaper.live;

import com.syravia.common.base.BaseListFragmentPresenter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.media.PresenterCallback;
import app.config2.ServerUrl;
import app.net.HttpUtil;

public class LiveWallpaperListPresenter extends BaseListFragmentPresenter<LiveWallpaperListFragment> {

    public static final String LIST_URL = ServerUrl.baseUrl + "/api/v1/liveWp/list";
    /**
     * Starts at 1, the value of the first sort tab the fragment marks as selected.
     */
    public int sortType = 1;
    public int page;

    @Override
    public void onCreateView(LiveWallpaperListFragment view) {
        this.view = view;
        initListViews(view);
        reload();
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void onLoadMore() {
        requestList(sortType);
    }

    public void updateList() {
        getFragment().refreshList();
    }

    public void loadCurrent() {
        requestList(sortType);
    }

    /**
     * Shows the refresh indicator and restarts from page 0 with the new sort.
     */
    public void setSortType(int s) {
        sortType = s;
        getFragment().getRecyclerView().setRefreshing(true);
        reload();
    }

    /**
     * Static accessors that give outside code read and increment access to page.
     */
    public static int getPage(LiveWallpaperListPresenter presenter) {
        return presenter.page;
    }

    public static void nextPage(LiveWallpaperListPresenter presenter) {
        presenter.page++;
    }

    public void reload() {
        page = 0;
        requestList(sortType);
    }

    /**
     * Every request reads the page field at call time, so the page sent depends on any earlier
     * reload or nextPage call.
     */
    public final void requestList(int sort) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("sort_type", String.valueOf(sort));
        HttpUtil.post(LIST_URL, params, JSONArray.class, new PresenterCallback(this));
    }
}
