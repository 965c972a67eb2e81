/*
 * Loads keyword search results for SanLiuLingSearchFragment page by page and lets a tab header
 * change their sort. onCreate registers the click listener and adds a SearchTabHolder header whose
 * listener is this presenter; onCreateView reads the "search" argument, creates the images list,
 * sets a two-column grid and calls onRefresh. sortType and sortOrder are shared by both requests,
 * so a tab change affects the refresh it triggers and every later load-more. Results pass through
 * first-page or next-page callbacks that receive this presenter before they reach the base class's
 * subscribers.
 */
package com.syravia.android.searchpicturetool.search.sanliuling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import remote.api.picture.BindingAdapters;

import app.tip.callback.SanLiuLingSearchFirstPageCallback;
import app.tip.callback.SanLiuLingSearchNextPageCallback;
import app.tip.callback.SearchTabHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SanLiuLingSearchFragmentPresenter
        extends BaseListFragmentPresenter<SanLiuLingSearchFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener,
        RecyclerArrayAdapter.OnItemLongClickListener,
        SearchTabHolder.TabSelectListener {
    /**
     * Set together with sortOrder by onTabSelected; the pair starts as 0 and "0", the same pair
     * that tab 0 selects.
     */
    public int sortType = 0;
    public int pageIndex = 0;
    public String sortOrder = "0";
    public ArrayList<NetImage> images;
    public String searchWord;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRefresh() {
        // The page index is fixed at 0 here, while sortType and sortOrder carry the current tab's
        // choice.
        BindingAdapters.search(searchWord, 60,0, sortType,
                sortOrder)
                .doOnNext(new SanLiuLingSearchFirstPageCallback(this))
                .subscribe(getRefreshSubscriber());
    }


    @Override
    public void onCreateView(SanLiuLingSearchFragment view) {
        this.view = view;
        initListViews(view);
        getView().registerNestedSwipe();
        getView().getListView().getRecyclerView().setHasFixedSize(false);
        // two columns, vertical orientation
        StaggeredGridLayoutManager layoutManager = new
                StaggeredGridLayoutManager(2, 1);
        getView().getListView().setLayoutManager(layoutManager);
        // searchWord and images are set before onRefresh, since the refresh request reads
        // searchWord.
        searchWord = view.getArguments().getString("search");
        images = new ArrayList<>();
        onRefresh();
    }

    @Override
    public boolean onItemLongClick(int position) {
        final Context context = getView().getContext();
        final NetImage tip = images.get(position);
        return true;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // A shallow copy: the detail screen gets its own list but shares the NetImage objects; 100
        // is the request code.
        ShowLargeImgActivityPresenter.images = (ArrayList) images.clone();
        getView().getActivity().startActivityForResult(intent.setClass(getView().getContext(),
                ShowLargeImgActivity.class),
                100);
    }

    public static int updatePageIndex(SanLiuLingSearchFragmentPresenter presenter, int pageIndex) {
        presenter.pageIndex = pageIndex;
        return pageIndex;
    }

    @Override
    public void onCreate(SanLiuLingSearchFragment view, Bundle savedInstanceState) {
        getAdapter().setOnItemClickListener(this);
        Context context = getView().getContext();
        SearchTabHolder headerHolder = new SearchTabHolder();
        // The header reports tab taps back to onTabSelected through this listener.
        headerHolder.tabSelectListener = this;
        getAdapter().addHeader(headerHolder);
    }

    @Override
    public void onLoadMore() {
        // Uses the same sort pair as the last refresh, with pageIndex in place of 0.
        BindingAdapters.search(searchWord, 60, pageIndex, sortType,
                sortOrder)
                .doOnNext(new SanLiuLingSearchNextPageCallback(this))
                .subscribe(getMoreSubscriber());
    }

    @Override
    public void onTabSelected(int position) {
        // each tab selects a sort type / sort order pair
        switch (position) {
            case 0:
                this.sortType = 0;
                this.sortOrder = "0";
                break;
            case 1:
                this.sortType = 1;
                this.sortOrder = "0";
                break;
            case 2:
                this.sortType = 0;
                this.sortOrder = "d";
                break;
            default:
                break;
        }
        // The indicator is shown before the request, so the list signals the reload while results
        // for the new sort load.
        getView().setSwipeRefreshing(true);
        onRefresh();
    }
}
