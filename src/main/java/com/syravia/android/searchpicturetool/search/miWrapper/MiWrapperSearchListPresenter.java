/*
 * Presenter for the MiWrapper keyword search, shown as a three-column staggered grid. onCreate
 * reads the "search" argument and loads the first page. Refresh and load-more both call
 * BindingAdapters.searchImages with the fixed first argument 16, the current page and the keyword.
 * Refresh results pass through NetImageReplaceListener into the refresh subscriber, load-more
 * results through NetImageAppendListener into the more subscriber. Tapping an item copies images
 * into the detail screen's static list and opens that screen.
 */
package com.syravia.android.searchpicturetool.search.miWrapper;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import app.search.netimage.NetImageAppendListener;
import app.search.netimage.NetImageReplaceListener;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JUtils;
import android.support.v7.widget.StaggeredGridLayoutManager;
import data.net.api.BindingAdapters;

public class MiWrapperSearchListPresenter extends BaseListFragmentPresenter<MiWrapperSearchFragment, NetImage> implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {
    public ArrayList<NetImage> images;
    /**
     * Zero-based page counter: loadImages resets it to 0, onLoadMore sends its current value
     * without moving it, and getAndIncrementPage is the only shown code that advances it.
     */
    public int page;
    public String keyword;


    @Override
    public void onRefresh() {
        loadImages(true);
    }

    public void retryOnNetwork() {
        // Resumes load-more only when JUtils reports a network; otherwise nothing happens and the
        // call can be repeated later.
        if (JUtils.isNetWorkAvilable()) {
            getAdapter().resumeMore();
        }
    }

    public void loadImages(boolean erase) {
        // Paging restarts at 0 on every load, whether the call comes from onCreate with false or
        // from onRefresh with true.
        page = 0;
        BindingAdapters.searchImages(16, page, keyword)
                .doOnNext(new NetImageReplaceListener(this))
                .subscribe(getRefreshSubscriber());
    }

    public static int getAndIncrementPage(MiWrapperSearchListPresenter presenter) {
        return presenter.page++;
    }

    @Override
    public void onCreateView(MiWrapperSearchFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        // Three columns here against two in the per-type searches; set after initListViews so this
        // layout manager is the one in effect.
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public boolean onItemLongClick(int position) {
        getFragment().getContext();
        NetImage image = images.get(position);
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onItemClick(int position) {
        Intent i = new Intent().putExtra("position", position);
        // images must be non-null here; clone() hands the detail screen a shallow copy, so later
        // changes to this list's contents don't alter what it shows.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>) images.clone();
        getFragment().getActivity().startActivityForResult(i.setClass(getFragment().getActivity(),
                ShowLargeImgActivity.class),
                100);
    }

    @Override
    public void onLoadMore() {
        BindingAdapters.searchImages(16, page, keyword)
                .doOnNext(new NetImageAppendListener(this))
                .subscribe(getMoreSubscriber());
    }

    @Override
    public void onCreate(MiWrapperSearchFragment fragment, Bundle savedInstanceState) {
        // The fragment must already hold arguments with a "search" string, and keyword is set
        // before loadImages so the first query uses it.
        keyword = getFragment().getArguments().getString("search");
        loadImages(false);
        getFragment().getContext();
        getAdapter().setOnItemClickListener(this);
    }

    public void onMoreClick() {
    }


}
