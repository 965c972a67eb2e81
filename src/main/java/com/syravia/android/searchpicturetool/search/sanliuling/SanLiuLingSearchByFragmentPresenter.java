/*
 * Loads results for an image key into the SanLiuLingSearchByImageFragment list in pages of
 * pageSize items and opens the large image screen when an item is tapped. onCreateView reads the
 * "imgKey" argument, creates the images list, sets a two-column grid and calls onRefresh, which
 * requests index 0. onLoadMore requests the index held in pageIndex. Results pass through a
 * first-page or next-page callback holding this presenter before they reach the base class's
 * refresh or load-more subscriber, and static getters and a setter expose pageSize and pageIndex.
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

import app.tip.callback.SanLiuLingSearchByFirstPageCallback;
import app.tip.callback.SanLiuLingSearchByNextPageCallback;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SanLiuLingSearchByFragmentPresenter
        extends BaseListFragmentPresenter<SanLiuLingSearchByImageFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener,
        RecyclerArrayAdapter.OnItemLongClickListener {
    public int pageSize = 30;
    public int pageIndex = 0;
    public String imgKey;
    public ArrayList<NetImage> images;

    /**
     * A static accessor that returns 30 unless pageSize has been reassigned.
     */
    public static int getPageSize(SanLiuLingSearchByFragmentPresenter presenter) {
        return presenter.pageSize;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRefresh() {
        // Refresh starts at index 0 with the current pageSize, for the key read in onCreateView.
        BindingAdapters.search(0, pageSize,
                imgKey)
                .doOnNext(new SanLiuLingSearchByFirstPageCallback(this))
                .subscribe(getRefreshSubscriber());
    }


    @Override
    public void onCreateView(SanLiuLingSearchByImageFragment view) {
        this.view = view;
        initListViews(view);
        getView().registerNestedSwipe();
        getView().getListView().getRecyclerView().setHasFixedSize(false);
        // two columns, vertical orientation
        StaggeredGridLayoutManager layoutManager = new
                StaggeredGridLayoutManager(2, 1);
        getView().getListView().setLayoutManager(layoutManager);
        // imgKey and images are set before onRefresh so that the first request carries its key.
        imgKey = view.getArguments().getString("imgKey");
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

    public static int getPageIndex(SanLiuLingSearchByFragmentPresenter presenter) {
        return presenter.pageIndex;
    }

    /**
     * Stores the new index and returns it unchanged.
     */
    public static int updatePageIndex(SanLiuLingSearchByFragmentPresenter presenter, int pageIndex) {
        presenter.pageIndex = pageIndex;
        return pageIndex;
    }

    @Override
    public void onCreate(SanLiuLingSearchByImageFragment view, Bundle savedInstanceState) {
        getAdapter().setOnItemClickListener(this);
        Context context = getView().getContext();
    }

    @Override
    public void onLoadMore() {
        // Differs from onRefresh only in passing pageIndex instead of 0 and in its callback and
        // subscriber; pageIndex is public and is also set through updatePageIndex.
        BindingAdapters.search(pageIndex, pageSize,
                imgKey)
                .doOnNext(new SanLiuLingSearchByNextPageCallback(this))
                .subscribe(getMoreSubscriber());
    }
}
