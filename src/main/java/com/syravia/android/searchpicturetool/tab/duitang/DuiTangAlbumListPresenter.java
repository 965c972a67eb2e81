/*
 * Searches albums for the search argument and shows them in a single-column staggered list.
 * onRefresh always requests page index 0 through DuiTangAlbumLoadFunc, while onLoadMore requests
 * pageIndex through DuiTangAlbumRefreshFunc. Each result array is turned into a list for the base
 * class's subscribers. filterAlbums is a public helper that drops unwanted albums.
 */
package com.syravia.android.searchpicturetool.tab.duitang;

import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.DuiTangAlbumResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.search.filter.FilterConfig;
import app.search.holder.DuiTangAlbumLoadFunc;
import app.search.holder.DuiTangAlbumRefreshFunc;
import app.util.ListUtils;
import data.remote.request.BindingAdapters;

import android.support.v7.widget.StaggeredGridLayoutManager;

public class DuiTangAlbumListPresenter extends BaseListFragmentPresenter<DuiTangAlbumListFragment, DuiTangAlbumResult.DuiTangAlbumData.Album>{

    public String search;
    /**
     * Offset for onLoadMore. It starts at 0 and is passed, along with this presenter, into
     * DuiTangAlbumRefreshFunc.
     */
    public int pageIndex = 0;

    @Override
    public void onCreate(DuiTangAlbumListFragment fragment, Bundle savedState) {
        search= fragment.getArguments().getString("search");
        onRefresh();
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Keeps albums in their original order. It drops any album whose clean name or description
     * contains a sensitive word, and any whose clean name contains the fixed in-review phrase. A
     * null input gives null, and an empty array gives an empty array. For example, with three
     * albums where only the second has a sensitive description, the result holds the first and
     * third.
     */
    public final DuiTangAlbumResult.DuiTangAlbumData.Album[] filterAlbums(DuiTangAlbumResult.DuiTangAlbumData.Album[] albums) {
        if (albums == null)
            return null;

        List<DuiTangAlbumResult.DuiTangAlbumData.Album> filtered = new ArrayList<>();
        for (DuiTangAlbumResult.DuiTangAlbumData.Album album : albums) {
            if (FilterConfig.containsSensitiveWord(album.getCleanName()) || FilterConfig.containsSensitiveWord(album.getDesc()))
                continue;

            if (ListUtils.isNotEmpty(album.getCleanName()) && album.getCleanName().contains("该专辑正在审核中"))
                continue;

            filtered.add(album);
        }

        return filtered.toArray(new DuiTangAlbumResult.DuiTangAlbumData.Album[filtered.size()]);
    }


    @Override
    public void onCreateView(DuiTangAlbumListFragment view) {
        super.onCreateView(view);
        getFragment().registerNestedSwipe();

        view.getListView().setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }



    @Override
    public void onLoadMore() {
        BindingAdapters.requestAlbums(search, pageIndex)

                .map(new DuiTangAlbumRefreshFunc(this))
                .map(Arrays::asList)
                .subscribe(getMoreSubscriber());
    }


    @Override
    public void onRefresh() {
        BindingAdapters.requestAlbums(search, 0)

                .map(new DuiTangAlbumLoadFunc(this))
                .map(Arrays::asList)
                .subscribe(getRefreshSubscriber());
    }




}
