/*
 * Pages Bing keyword results into a BingSearchFragment. onCreateView reads the keyword from the
 * "search" argument, sets up a two-column staggered grid and fetches the first 30 results.
 * onLoadMore asks for the next batch at the current page. Each fetch passes through
 * BingRefreshSubscriber or BingLoadMoreSubscriber, both given this presenter, before the list's
 * own subscriber receives the results.
 */
package com.syravia.android.searchpicturetool.search.bing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import common.util.search.BindingAdapters;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.search.holder2.bing.BingLoadMoreSubscriber;
import app.search.holder2.bing.BingRefreshSubscriber;

public class BingSearchFragmentPresenter
        extends BaseListFragmentPresenter<BingSearchFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {

    /**
     * Query text, taken from the fragment's "search" argument.
     */
    public String keyword;

    public ArrayList<NetImage> images;

    /**
     * Page value sent with each load-more request; setPage changes it.
     */
    public int page = 0;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRefresh() {
        // A refresh always starts at 0 with 30 per request, whatever page holds.
        BindingAdapters.search(keyword, 0, 30).
                doOnNext(new BingRefreshSubscriber(this)).
                subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreateView(BingSearchFragment fragment) {
        view = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        fragment.getListView().getRecyclerView().setHasFixedSize(false);
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        keyword = fragment.getArguments().getString("search");
        // Starts empty; onItemClick copies whatever this list holds for the detail screen.
        images = new ArrayList<>();
        onRefresh();
    }

    @Override
    public boolean onItemLongClick(int position) {
        getFragment().getContext();
        NetImage image = images.get(position);
        return true;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // The detail screen reads its images from a static field, so a shallow copy goes there and
        // the tapped position goes in the intent; the result returns under request code 100.
        ShowLargeImgActivityPresenter.images = (ArrayList) images.clone();
        getFragment().getActivity().startActivityForResult(intent.setClass(getFragment().getActivity(), ShowLargeImgActivity.class), 100);
    }

    /**
     * Static setter that also returns the value it sets, so it can be used inside an expression.
     */
    public static int setPage(BingSearchFragmentPresenter presenter, int page) {
        presenter.page = page;
        return page;
    }

    @Override
    public void onLoadMore() {
        // Uses the same batch size of 30 as a refresh, and sends the results to the load-more
        // subscriber instead of the refresh one.
        BindingAdapters.search(keyword, page, 30).doOnNext(new BingLoadMoreSubscriber(this)).subscribe(getMoreSubscriber());
    }

    @Override
    public void onCreate(BingSearchFragment fragment, Bundle savedState) {
        getAdapter().setOnItemClickListener(this);
        getFragment().getContext();
    }

}
