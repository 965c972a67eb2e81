/*
 * Searches Unsplash photos for the query given in the fragment's "search" argument and pages
 * through the results. onRefresh and onLoadMore set page. loadImages then runs the request on the
 * IO scheduler, maps it with UnsplashResultMapper, and sends the result to the refresh or
 * load-more subscriber depending on whether page is 1. Clicking an item opens ShowLargeImgActivity
 * on a copy of images at that position.
 */
package com.syravia.android.searchpicturetool.tab.unsplash;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import android.support.v7.widget.StaggeredGridLayoutManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.network.ServiceFactory;
import app.unsplash.UnsplashResultMapper;
import app.util.IoSchedulerTransformer;

public class UnsplashSearchListPresenter extends BaseListFragmentPresenter<UnsplashSearchListFragment, NetImage>
    implements RecyclerArrayAdapter.OnItemClickListener {

  /**
   * Read once in onCreate; a fragment created without arguments makes getArguments() null, and
   * onCreate then throws.
   */
  public String query;
  public int page;
  public ArrayList<NetImage> images = new ArrayList<>();
  /**
   * Number of items requested per page.
   */
  public int pageSize = 20;

  @Override
  public void onCreateView(UnsplashSearchListFragment fragment) {
    super.onCreateView(fragment);
    initListViews(fragment);
    getFragment().registerNestedSwipe();
    fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
  }

  @Override
  public void onCreate(UnsplashSearchListFragment fragment, Bundle savedInstanceState) {
    query = fragment.getArguments().getString("search");

    onRefresh();
    getAdapter().setOnItemClickListener(this);
  }

  @Override
  public void onDestroy() {

  }

  @Override
  public void onRefresh() {
    page = 1;
    loadImages();
  }

  public void loadImages() {
    boolean refresh = false;
    // Page 1 marks a refresh. onRefresh gives page 1 and the refresh subscriber, and the first
    // onLoadMore after it gives page 2 and the load-more subscriber. The mapper gets the same
    // flag.
    if (page == 1) {
      refresh = true;
    }
    ServiceFactory.getService().searchPhotos(query, page, pageSize)
        .compose(new IoSchedulerTransformer())
        .map(new UnsplashResultMapper(this, refresh))
        .subscribe(refresh ? getRefreshSubscriber() : getMoreSubscriber());
  }

  @Override
  public void onLoadMore() {
    // Increments before loading, so a load-more right after a refresh asks for page 2.
    page++;
    loadImages();
  }

  @Override
  public void onItemClick(int position) {
    Intent intent = new Intent().putExtra("position", position);
    // A shallow copy goes into the static field, so later adds or clears on images do not change
    // the viewer's list, though the items themselves are shared.
    ShowLargeImgActivityPresenter.images = (ArrayList) images.clone();
    UnsplashSearchListFragment baseFragment = getFragment();
    intent.setClass(baseFragment.getActivity(), ShowLargeImgActivity.class);

    // Request code 100 lets the host activity's onActivityResult tell this result apart.
    baseFragment.getActivity().startActivityForResult(intent, 100);
  }


}
