/*
 * Shows a load-more list of NetImage items in which choosing an item posts a selection event and
 * closes the screen. TouXiangSelectorListPresenter, bound through @RequiresPresenter, does the
 * loading and click handling, while this class supplies the list config and row holders.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.touXiangSelector;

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
import app.useraction.avatar.NetImageViewHolder;

@RequiresPresenter(TouXiangSelectorListPresenter.class)
public class TouXiangSelectorListFragment extends BaseListFragment<TouXiangSelectorListPresenter, NetImage>
    implements View.OnClickListener {

  /**
   * Starts from the shared search list config, turns off pull-to-refresh and keeps load-more on.
   * Further pages therefore arrive only through the presenter's onLoadMore.
   */
  @Override
  public ListConfig getConfig() {
    ListConfig searchConfig = FilterConfig.createSearchConfig();
    searchConfig.setRefreshAble(false);
    searchConfig.setLoadmoreAble(true);
    return searchConfig;
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
    // Every view type gets a NetImageViewHolder, so viewType is ignored.
    return new NetImageViewHolder(parent);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
