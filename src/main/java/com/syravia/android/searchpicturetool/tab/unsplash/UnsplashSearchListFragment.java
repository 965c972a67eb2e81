/*
 * Fragment for Unsplash search results shown as a load-more list. UnsplashSearchListPresenter does
 * the loading and click handling, while this class supplies the config and row holders.
 */
package com.syravia.android.searchpicturetool.tab.unsplash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.unsplash.UnsplashViewHolder;

@RequiresPresenter(UnsplashSearchListPresenter.class)
public class UnsplashSearchListFragment extends BaseListFragment<UnsplashSearchListPresenter, NetImage> {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
    // Each row, whatever its viewType, is an UnsplashViewHolder.
    return new UnsplashViewHolder(parent);
  }

  @Override
  public ListConfig getConfig() {
    // Shared search config with pull-to-refresh off and load-more on, so only the presenter's
    // first load and onLoadMore fetch pages.
    ListConfig config = FilterConfig.createSearchConfig();
    config.setRefreshAble(false);
    config.setLoadmoreAble(true);
    return config;
  }
}
