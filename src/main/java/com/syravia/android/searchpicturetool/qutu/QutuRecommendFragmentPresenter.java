/*
 * Drives the list. onCreate starts a first refresh and hooks item clicks, while onCreateView sets
 * up a two-column staggered grid. Refresh and load more both call loadImages and hand each page to
 * a callback before the base subscriber: ReplaceImagesCallback for a refresh, AppendImagesCallback
 * for later pages. Both callbacks receive the presenter, which holds images and timeStamp. On a
 * click, images is copied into the large viewer.
 */
package com.syravia.android.searchpicturetool.qutu;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import app.recommend.qutu.AppendImagesCallback;
import app.recommend.qutu.ReplaceImagesCallback;
import android.support.v7.widget.StaggeredGridLayoutManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import rx.Observable;

/**
 * Pages the 趣图 recommend list by the time stamp of the last image loaded; a click opens the large
 * viewer. The recommend list's endpoint is not named in the code, so loadImages answers with an
 * error.
 */
public class QutuRecommendFragmentPresenter extends BaseListFragmentPresenter<QutuRecommendFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Kept apart from the adapter's data. onItemClick opens the viewer at the adapter position
     * within this list, so it must stay in the same order as the adapter.
     */
    public List<NetImage> images = new ArrayList<>();
    /**
     * Time stamp of the last image loaded; the next page starts after it.
     */
    public String timeStamp;

    /**
     * Sets the marker that the next onLoadMore pages from.
     */
    public static void updateTimeStamp(QutuRecommendFragmentPresenter presenter, String timeStamp) {
        presenter.timeStamp = timeStamp;
    }

    /**
     * The recommended images after the time stamp (null for the newest).
     */
    public Observable<List<NetImage>> loadImages(String timeStamp) {
        return Observable.error(new UnsupportedOperationException("qutu recommend list: endpoint not named in the code"));
    }

    @Override
    public void onCreate(QutuRecommendFragment fragment, Bundle savedState) {
        // The refresh starts before the click listener is set, and both use the adapter of the
        // base presenter.
        onRefresh();
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onCreateView(QutuRecommendFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        // Set last, so this two-column grid is the layout manager the list ends up with.
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onRefresh() {
        // A refresh ignores timeStamp and always asks for the newest page.
        loadImages(null)
                .doOnNext(new ReplaceImagesCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        // Pages from the stored marker; while nothing has set it, timeStamp is still null and this
        // asks for the newest page again.
        loadImages(timeStamp)
                .doOnNext(new AppendImagesCallback(this))
                .subscribe(getMoreSubscriber());
    }

    @Override
    public void onItemClick(int index) {
        // index is the adapter position, and the viewer opens at that entry of the copied list.
        Intent intent = new Intent().putExtra("position", index);
        // A copy in a static field of the viewer presenter, so later changes to images do not
        // reach an open viewer, and each click replaces the list of the one before.
        ShowLargeImgActivityPresenter.images = new ArrayList<>(images);
        // Started from the host activity, so that activity's onActivityResult receives request
        // code 100, not this presenter.
        getView().getActivity().startActivityForResult(intent.setClass(getView().getContext(),
                ShowLargeImgActivity.class), 100);
    }
}
