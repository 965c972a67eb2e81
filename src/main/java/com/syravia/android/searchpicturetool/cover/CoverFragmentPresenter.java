/*
 * Loads cover images in pages of 20 for the orderType taken from the fragment's arguments. The
 * first load and onRefresh fetch page 1 and pass the result to CoverReplaceCallback. onLoadMore
 * fetches the current page field and passes the result to CoverAppendCallback. A click opens
 * ShowLargeImgActivity with a copy of the images list.
 */
package com.syravia.android.searchpicturetool.cover;

import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import shared.binding.adapter.BindingAdapters;

import android.support.v7.widget.StaggeredGridLayoutManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.cover.adapter.CoverAppendCallback;
import app.cover.adapter.CoverReplaceCallback;

public class CoverFragmentPresenter extends BaseListFragmentPresenter<CoverFragment, NetImage> implements RecyclerArrayAdapter.OnItemClickListener {
    public int page = 1;
    public int orderType;
    public ArrayList<NetImage> images;

    @Override
    public void onCreate(CoverFragment view, Bundle savedState) {
        getAdapter().setOnItemClickListener(this);
        // getInt returns 0 when "orderType" is missing from the arguments.
        orderType = getView().getArguments().getInt("orderType");
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRefresh() {
        loadImages();
    }

    public void loadImages() {
        getView().getContext();
        BindingAdapters.fetchCovers(1, 20, orderType).doOnNext(new CoverReplaceCallback(this)).subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreateView(CoverFragment view) {
        this.view = view;
        initListViews(view);
        // Loading only when the adapter is empty means a recreated view keeps the items already
        // loaded instead of fetching again.
        if (getAdapter().getItemCount() == 0) {
            loadImages();
        }

        getView().registerNestedSwipe();
        // A staggered grid with a span count of 1 lays the covers out in a single vertical column.
        view.getListView().setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onItemClick(int itemPosition) {
        // Order types 2, 3 and 4 open the viewer tagged "cover_random". Every other value passes
        // an empty tag.
        if (orderType == 2 || orderType == 3 || orderType == 4) {
            ShowLargeImgActivity.launch(getView().getActivity(), itemPosition, "cover_random", (ArrayList<NetImage>) images.clone());
        } else {
            ShowLargeImgActivity.launch(getView().getActivity(), itemPosition, "", (ArrayList<NetImage>) images.clone());
        }
    }

    @Override
    public void onLoadMore() {
        getView().getContext();
        // The page field is read as it stands, and nothing in this class changes it.
        BindingAdapters.fetchCovers(page, 20, orderType).doOnNext(new CoverAppendCallback(this)).subscribe(getMoreSubscriber());
    }
}
