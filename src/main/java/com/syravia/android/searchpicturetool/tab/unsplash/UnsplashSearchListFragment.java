package com.syravia.android.searchpicturetool.tab.unsplash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.mvp.presenter.binding.BindPresenter;
import app.mvp.presenter.list.config.SearchConfig;
import app.mvp.recycler.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.unsplash.UnsplashViewHolder;

@BindPresenter(UnsplashSearchListPresenter.class)
public class UnsplashSearchListFragment extends BaseListFragment<UnsplashSearchListPresenter, NetImage> {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
    return new UnsplashViewHolder(parent);
  }

  @Override
  public SearchConfig getSearchConfig() {
    SearchConfig config = FilterConfig.createSearchConfig();
    config.enableRefresh = false;
    config.enableLoadMore = true;
    return config;
  }
}
