/*
 * Loads pages of image entries from a network service into a two-column staggered grid. Each
 * response is mapped to its data array and wrapped as a list. That list then goes to a callback
 * holding this presenter, and after it to the base refresh or load-more subscriber. A tap
 * publishes a copy of the adapter items for the large-image screen.
 */
package com.syravia.android.searchpicturetool.tab.butter;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.ButterResult;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.butter.image.ButterFirstCallback;
import app.butter.image.ButterIncrementCallback;
import app.network.ServiceFactory;
import rx.Observable;

public class ButterImageFragmentPresenter extends BaseListFragmentPresenter<ButterImageFragment, ButterResult.Data>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Load-more sends this page, while refresh always asks for page 0. Nothing in this class
     * changes it.
     */
    public int page = 0;

    @Override
    public void onCreate(ButterImageFragment view, Bundle savedInstanceState) {
        // The first fetch starts here in onCreate, before onCreateView sets up the list views and
        // layout manager.
        onRefresh();
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onCreateView(ButterImageFragment view) {
        this.view = view;
        initListViews(view);
        view.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        getView().registerNestedSwipe();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // A new ArrayList copy of the adapter items is published, so later adapter changes do not
        // alter the list the large-image screen reads.
        ShowLargeImgActivityPresenter.images = new ArrayList<>(getAdapter().getAllData());
        getView().getActivity().startActivityForResult(intent.setClass(getView().getActivity(),
                ShowLargeImgActivity.class), 100);
    }

    @Override
    public void onRefresh() {
        // Page 0 is requested and its images, as a list, go to the first-page callback.
        ServiceFactory.getService().fetchButterImages(0).map(ButterResult::getDatas).map(Arrays::asList).doOnNext(
                new ButterFirstCallback(this)
        ).subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        // Arrays::asList wraps the data array as a fixed-size list, and the increment callback
        // sees it before the load-more subscriber does.
        ServiceFactory.getService().fetchButterImages(page).map(ButterResult::getDatas).map(Arrays::asList).doOnNext(
                new ButterIncrementCallback(this)
        ).subscribe(getMoreSubscriber());
    }
}
