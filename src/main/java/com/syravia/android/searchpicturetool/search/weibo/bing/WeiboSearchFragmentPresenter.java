/*
 * Drives the image search list. It reads the keyword from the fragment arguments, lays the list
 * out as a two-column staggered grid, and runs a search action on an IO scheduler. Each result
 * passes through a success callback that receives this presenter before it reaches the base
 * refresh or load-more subscriber. A tap hands a copy of the images to the large-image screen.
 */
package com.syravia.android.searchpicturetool.search.weibo.bing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.search.picture.WeiboSearchAction;
import app.search.weibo.adapter.LoadMoreCallback;
import app.search.weibo.adapter.RefreshSuccessCallback;
import app.util.IoSchedulerTransformer;
import rx.Observable;

public class WeiboSearchFragmentPresenter extends BaseListFragmentPresenter<WeiboSearchFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {

    /**
     * This is set from the "search" argument in onCreateView and is null when that argument is
     * absent.
     */
    public String searchKeyword;

    /**
     * Load-more sends this page to the search action, while refresh always asks for page 0.
     * Nothing in this class changes it.
     */
    public int page = 0;

    /**
     * Clicks index into this list by adapter position, so it has to hold the same items, in the
     * same order, as the adapter.
     */
    public ArrayList<NetImage> images;

    @Override
    public void onCreate(WeiboSearchFragment view, Bundle savedInstanceState) {
        getAdapter().setOnItemClickListener(this);
        getView().getContext();
    }

    @Override
    public void onCreateView(WeiboSearchFragment view) {
        // The view is stored and the list views are initialised before the list view is touched
        // below.
        this.view = view;
        initListViews(view);
        getView().registerNestedSwipe();
        view.getListView().getRecyclerView().setHasFixedSize(false);
        view.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The keyword and the list must exist before onRefresh, because the search action is built
        // from searchKeyword.
        searchKeyword = view.getArguments().getString("search");
        images = new ArrayList<>();
        onRefresh();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRefresh() {
        Observable.create(new
                WeiboSearchAction(searchKeyword, 0)
        ).compose(new
                IoSchedulerTransformer()
        ).doOnNext(new
                RefreshSuccessCallback(this)
        ).subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        // This is the same chain as refresh, except that it uses the page field, the load-more
        // callback and the base load-more subscriber.
        Observable.create(new
                WeiboSearchAction(searchKeyword, page)
        ).compose(new
                IoSchedulerTransformer()
        ).doOnNext(new
                LoadMoreCallback(this)
        ).subscribe(getMoreSubscriber());
    }

    // The long click is consumed without further action
    @Override
    public boolean onItemLongClick(int position) {
        Context context = getView().getContext();
        NetImage image = images.get(position);
        return true;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // A shallow clone is published through the static field. Later adds or removes on this
        // list therefore do not change what the large-image screen reads.
        ShowLargeImgActivityPresenter.images = (ArrayList) images.clone();
        getView().getActivity().startActivityForResult(intent.setClass(getView().getActivity(),
                ShowLargeImgActivity.class), 100);
    }
}
