/*
 * Loads wallpaper pages of 40 images from WallpaperRemote for a tag and type read from the
 * fragment arguments and shows them in a staggered grid. Page 1 empties images and feeds the
 * refresh subscriber; other pages feed the load-more subscriber, both through
 * ImagePageTransformer. It registers with EventBus in onCreate and onCreateView and unregisters in
 * onDestroyView, so a ColumnEvent can change the saved column count and the live layout. A
 * TagBanner header is added for type 0, and selectTab changes type and refreshes.
 */
package com.syravia.android.searchpicturetool.tab.phoneWrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import bin.mt.annotations.MTProtector;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

import app.search.picture.WallpaperRemote;
import com.search.picture.app.tab.wallpaper.ColumnEvent;
import com.search.picture.app.tab.wallpaper.ImagePageTransformer;
import com.search.picture.app.tab.wallpaper.ItemLongClickSubscriber;
import com.search.picture.app.tab.wallpaper.TagBanner;
import ui.random.fragment.tabs.TabsLoader;
import app.util.IoSchedulerTransformer;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JUtils;

@MTProtector
public class CoolImgListPresenter extends BaseListFragmentPresenter<CoolImgFragment, NetImage> implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener, TagBanner.TagListener {

  /**
   * page defaults to 0 like type; reload sets it to 1 before the first request.
   */
  public int page, type = 0;
  public String tag;
  public TagBanner tagBanner;
  /**
   * Created or emptied at page 1 by loadImages; onItemClick passes a clone of it to the detail
   * screen.
   */
  public ArrayList<NetImage> images;

  /**
   * Delivered on the main thread because saveColumnCount replaces the RecyclerView's layout
   * manager.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent( ColumnEvent event){
    int spanCount=event.columnCount;
    saveColumnCount(spanCount);
  }

  @Override
  public void onRefresh() {
    reload(true);
  }

  @Override
  public void onCreateView(CoolImgFragment fragment) {
    this.fragment = fragment;
    initListViews(fragment);

    getFragment().registerNestedSwipe();
    // EventBus throws if the same subscriber registers twice, and onCreate registers too, hence
    // the check.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    // Same rule the fragment's view holders use, so the grid and the items agree on the column
    // count.
    int spanCount = "ql".equals(tag)?2: getFragment().getSavedSpanCount();
    fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));

    // tagBanner stays set after the first view creation, so a recreated view does not get a second
    // header; only type 0 shows one.
    if (tagBanner == null && type == 0) {
      tagBanner = new TagBanner();
      tagBanner.presenter = this;
      tagBanner.tag = tag;
      getAdapter().addHeader(tagBanner);
    }

  }

  @Override
  public void onDestroyView()
  {
    // Pairs with the registration in onCreateView; the check avoids an error from
    // unregistering twice.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }

  }

  @Override
  public boolean onItemLongClick(int position) {

    // TabsLoader runs through IoSchedulerTransformer, and ItemLongClickSubscriber gets this
    // presenter and the pressed position.
    Observable.create(new TabsLoader()).compose(new IoSchedulerTransformer())
        .subscribe(new ItemLongClickSubscriber(this, position));

    return false;
  }


  public void saveColumnCount(int newCount) {
    SharedPreferences pref = JUtils.getSharedPreference();
    // Saved first so a later getSavedSpanCount returns it; for example 4 saved means the next
    // layout and view holders use 4 columns.
    pref.edit().putInt("GIRD_COOL_WRAPER_COUNT", newCount).apply();
    getFragment().setSpanCount(newCount);
    getFragment().getListView().setLayoutManager(new StaggeredGridLayoutManager(newCount, StaggeredGridLayoutManager.VERTICAL));

  }


  public String getTag() {
    return tag;
  }

  @Override
  public void onDestroy() {

  }

  /**
   * page is not advanced here; at page 1 the old images are cleared before the request.
   */
  public final void loadImages() {
    if (page == 1) {
      if (images == null) {
        images = new ArrayList<>();
      } else {
        images.clear();
      }
    }
    WallpaperRemote.loadSearchPage(40, page, tag, type)
        .compose(new ImagePageTransformer(this))
        .subscribe(page == 1 ? getRefreshSubscriber() : getMoreSubscriber());
  }

  public void reload(boolean fromUser) {
    page = 1;
    loadImages();

  }

  @Override
  public void onItemClick(int position)
  {
    // Opens the detail screen at the tapped position with a shallow copy, so later loads do not
    // change its list.
    ShowLargeImgActivity.launch(getFragment().getActivity(), position, "wallpaper_random", (ArrayList<NetImage>) images.clone());
  }


  @Override
  public void onCreate(CoolImgFragment fragment, Bundle savedInstanceState) {

    tag = getFragment().getArguments().getString("tag");
    // A missing or empty argument gives 0; e.g. "2" gives 2, while a non-numeric value makes
    // parseInt throw.
    type = TextUtils.isEmpty(getFragment().getArguments().getString("type"))?0
        :Integer.parseInt(getFragment().getArguments().getString("type"));
    reload(false);

    Context context = getFragment().getContext();
    getAdapter().setOnItemClickListener(this);
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

  }

  @Override
  public void onLoadMore() {
    loadImages();
  }


  @Override
  public void selectTab(int index)
  {
    // The index is used as the type sent to loadSearchPage, and the refetch starts again at page
    // 1.
    type = index;
    getFragment().setSwipeRefreshing(true);
    onRefresh();

  }
}
