/*
 * Loads pages of stored images of one kind and lets the user pick one. onCreate wires item clicks
 * and calls onRefresh, which sets page to 1 and replaces the list through
 * ImageActions.loadTypedPage. onLoadMore requests the current page and appends it, and nextPage
 * advances page. imageType names the BaseSupportImage subclass that getImageClass passes to each
 * query, and sortOrder is sent with every request. Choosing an item posts a TouXiangSelectEvent
 * with its large URL on EventBus and finishes the hosting activity.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.touXiangSelector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.recommend.event.TouXiangSelectEvent;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.BiaoQingBaoImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.ComputerImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.FullScreenImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.SquareImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.TouXiangImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.ArrayList;

import android.support.v7.widget.StaggeredGridLayoutManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.search.picture.ImageActions;
import app.search.image.ComputerWrapperTab;
import app.search.image.HotImageTab;
import app.search.image.PhoneQualityTabHolder;
import app.search.image.UserActionTabHolder;
import app.useraction.avatar.ListAppendCallback;
import app.useraction.avatar.ListReplaceCallback;
import org.greenrobot.eventbus.EventBus;

public class TouXiangSelectorListPresenter extends BaseListFragmentPresenter<TouXiangSelectorListFragment,
    NetImage> implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener,
    UserActionTabHolder.UserActionTabListener, PhoneQualityTabHolder.PhoneQualityTabListener,
    ComputerWrapperTab.ComputerTabListener, HotImageTab.HotImageTabListener {

  /**
   * Holds a simple class name, not a class; getImageClass maps it to a class, and it defaults here
   * to TouXiangImage.
   */
  public String imageType = TouXiangImage.class.getSimpleName();
  /**
   * Starts at 0, but onCreate's call to onRefresh sets it to 1 before the first request.
   */
  public int page = 0;
  public String keyword;
  /**
   * Sort key passed unchanged to every loadTypedPage call.
   */
  public String sortOrder = "hot";
  /**
   * Not assigned in this class. The click handlers index it by adapter position, so it must be set
   * and kept in step with the adapter before any click arrives.
   */
  public ArrayList<NetImage> images;


  @Override
  public void onCreateView(TouXiangSelectorListFragment fragment) {
    super.onCreateView(fragment);
    initListViews(fragment);
    getFragment().registerNestedSwipe();
    // Two-column vertical staggered grid, set last, so it replaces any layout manager set by the
    // earlier steps.
    fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
  }

  @Override
  public void onCreate(TouXiangSelectorListFragment fragment, Bundle savedInstanceState) {
    getAdapter().setOnItemClickListener(this);
    Context context = getFragment().getContext();
    // The first page loads as soon as the presenter is created, not when a tab is chosen.
    onRefresh();
  }

  @Override
  public void onDestroy() {

  }


  @Override
  public void onTabSelected(int sortId) {
    // sortId is ignored; the tab only shows the refresh spinner and reloads page 1 with the
    // current imageType and sortOrder.
    getFragment().setSwipeRefreshing(true);
    onRefresh();
  }


  @Override
  public void onRefresh() {
    page = 1;
    // Requests 20 items of page 1; ListReplaceCallback runs on each emission before the refresh
    // subscriber sees it.
    ImageActions.loadTypedPage(20, page, sortOrder, getImageClass())
        .doOnNext(new ListReplaceCallback(this))
        .subscribe(getRefreshSubscriber());
  }

  // the callback advances the page after a successful load
  @Override
  public void onLoadMore() {
    // Uses the same page size and sort as onRefresh, but ListAppendCallback and the load-more
    // subscriber handle the result.
    ImageActions.loadTypedPage(20, page, sortOrder, getImageClass())
        .doOnNext(new ListAppendCallback(this))
        .subscribe(getMoreSubscriber());
  }

  /**
   * Moves the given presenter's page forward by one, e.g. from 1 after a refresh to 2 for the next
   * onLoadMore.
   */
  public static void nextPage(TouXiangSelectorListPresenter presenter) {
    presenter.page++;
  }


  /**
   * Compares imageType with each class's simple name in turn. "ComputerImage" gives
   * ComputerImage.class, while null or any unlisted name, such as "PhoneWrapper", falls through to
   * SquareImage.
   */
  public Class<? extends BaseSupportImage> getImageClass() {

    if (FullScreenImage.class.getSimpleName().equals(imageType)) {
      return FullScreenImage.class;
    } else if (ComputerImage.class.getSimpleName().equals(imageType)) {
      return ComputerImage.class;
    } else if (BiaoQingBaoImage.class.getSimpleName().equals(imageType)) {
      return BiaoQingBaoImage.class;
    } else if (TouXiangImage.class.getSimpleName().equals(imageType)) {
      return TouXiangImage.class;
    }
    return SquareImage.class;
  }

  @Override
  public void onItemClick(int position) {
    // Posts the event before finishing, with the flags false and true. The host is closed only
    // when the fragment's context is an Activity.
    EventBus.getDefault().post(new TouXiangSelectEvent(images.get(position).getLargeImg(), false, true));
    Context context = getFragment().getContext();
    if (context instanceof Activity) {
      ((Activity) context).finish();
    }
  }

  @Override
  public boolean onItemLongClick(int position) {
    Context context = getFragment().getContext();
    NetImage netImage = images.get(position);
    // Returns true so the long press counts as handled. images.get still runs first and throws on
    // a null list or an out-of-range position.
    return true;
  }
}
