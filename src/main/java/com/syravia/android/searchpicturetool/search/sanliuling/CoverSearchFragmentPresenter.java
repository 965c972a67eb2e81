/*
 * Loads keyword cover search results into the CoverSearchFragment list and opens the large image
 * screen when an item is tapped. onCreateView reads the "search" argument, prepares an empty
 * images list and a two-column grid, then calls onRefresh, which asks BindingAdapters.search for
 * page 0; onLoadMore asks for the page held in pageIndex. Each response first passes through a
 * first-page or next-page callback that is given this presenter and can update pageIndex through
 * updatePageIndex. The response then reaches the base class's refresh or load-more subscriber.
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

import app.tip.callback.CoverSearchFirstPageCallback;
import app.tip.callback.CoverSearchNextPageCallback;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class CoverSearchFragmentPresenter
        extends BaseListFragmentPresenter<CoverSearchFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener,
        RecyclerArrayAdapter.OnItemLongClickListener {
    public int pageIndex = 0;
    /**
     * Passed as the fourth argument of both searches; neither request changes it.
     */
    public int pageSize = 4;
    public String sortOrder = "0";
    public ArrayList<NetImage> images;
    public String searchWord;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRefresh() {
        // The page argument is the literal 0 rather than pageIndex, so a refresh starts from the
        // first page whatever pageIndex holds.
        BindingAdapters.search(searchWord, 60,0, pageSize,
                sortOrder)
                .doOnNext(new CoverSearchFirstPageCallback(this))
                .subscribe(getRefreshSubscriber());
    }


    @Override
    public void onCreateView(CoverSearchFragment view) {
        this.view = view;
        initListViews(view);
        getView().registerNestedSwipe();
        getView().getListView().getRecyclerView().setHasFixedSize(false);
        // two columns, vertical orientation
        StaggeredGridLayoutManager layoutManager = new
                StaggeredGridLayoutManager(2, 1);
        getView().getListView().setLayoutManager(layoutManager);
        // searchWord and images must be set before onRefresh below, because the refresh request
        // reads searchWord.
        searchWord = view.getArguments().getString("search");
        images = new ArrayList<>();
        onRefresh();
    }

    @Override
    public boolean onItemLongClick(int position) {
        final Context context = getView().getContext();
        // images.get throws for a position outside the list; the item is not used further, and
        // returning true consumes the long click.
        final NetImage tip = images.get(position);
        return true;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // ArrayList.clone makes a shallow copy, so later changes to this list do not reach the
        // detail screen, but the NetImage objects are shared; the static field is filled before
        // the activity starts with request code 100.
        ShowLargeImgActivityPresenter.images = (ArrayList) images.clone();
        getView().getActivity().startActivityForResult(intent.setClass(getView().getContext(),
                ShowLargeImgActivity.class),
                100);
    }

    /**
     * A static setter for the page callbacks; it returns its argument so the caller can assign and
     * use the value in one expression.
     */
    public static int updatePageIndex(CoverSearchFragmentPresenter presenter, int pageIndex) {
        presenter.pageIndex = pageIndex;
        return pageIndex;
    }

    @Override
    public void onCreate(CoverSearchFragment view, Bundle savedInstanceState) {
        getAdapter().setOnItemClickListener(this);
        Context context = getView().getContext();
    }

    @Override
    public void onLoadMore() {
        BindingAdapters.search(searchWord, 60, pageIndex, pageSize,
                sortOrder)
                .doOnNext(new CoverSearchNextPageCallback(this))
                .subscribe(getMoreSubscriber());
    }
}
