/*
 * Fills a BingSearchByImageFragment from the static search result instead of from a network call.
 * onCreateView sets up a two-column staggered grid, reads from the arguments which result list to
 * show, and loads it at once. A tap hands a copy of the images to ShowLargeImgActivity. All items
 * arrive in one refresh, so load-more only resumes the adapter.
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

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class  BingSearchByImageFragmentPresenter
        extends BaseListFragmentPresenter<BingSearchByImageFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {

    /**
     * Copy of the chosen result list. The click handler reads positions from it, so it must match
     * the adapter's contents.
     */
    public ArrayList<NetImage> images;

    /**
     * 0 selects visuallySimilarImages and 1 selects pagesIncluding; any other value, or a missing
     * list, shows nothing.
     */
    public int searchType;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRefresh() {
        loadImages();
    }

    @Override
    public boolean onItemLongClick(int position) {
        getFragment().getContext();
        NetImage image = images.get(position);
        return true;
    }

    public void loadImages() {

        if (searchType == 0 && BingSearchByImageFragment.searchResult != null && BingSearchByImageFragment.searchResult.visuallySimilarImages != null) {
            // Copied into a new ArrayList, so later changes to this list leave the shared result's
            // list as it was.
            images = new ArrayList<>(BingSearchByImageFragment.searchResult.visuallySimilarImages);
        } else if (searchType == 1 && BingSearchByImageFragment.searchResult != null && BingSearchByImageFragment.searchResult.pagesIncluding != null) {
            images = new ArrayList<>(BingSearchByImageFragment.searchResult.pagesIncluding);
        } else  {
            images = new ArrayList<>();
        }

        // The whole list goes straight to the refresh subscriber. The spinner is then stopped by
        // hand, since no asynchronous load will end it.
        getRefreshSubscriber().onNext(images);
        getFragment().getListView().setRefreshing(false);
    }

    @Override
    public void onCreateView(BingSearchByImageFragment fragment) {
        view = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        fragment.getListView().getRecyclerView().setHasFixedSize(false);
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Read before onRefresh so that loadImages picks the right list; it defaults to 0 when the
        // argument is absent.
        searchType = fragment.getArguments().getInt("bingSearchByImageType", 0);
        onRefresh();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // The detail screen reads its images from a static field, so a shallow copy is handed over
        // and the tapped position goes in the intent. The result comes back under request code
        // 100.
        ShowLargeImgActivityPresenter.images = (ArrayList) images.clone();
        getFragment().getActivity().startActivityForResult(intent.setClass(getFragment().getActivity(), ShowLargeImgActivity.class), 100);
    }

    @Override
    public void onLoadMore() {
        // There is never a second page here, so the adapter is only told to resume.
        getAdapter().resumeMore();
    }



    @Override
    public void onCreate(BingSearchByImageFragment fragment, Bundle savedState) {
        getAdapter().setOnItemClickListener(this);
        getFragment().getContext();
    }
}
