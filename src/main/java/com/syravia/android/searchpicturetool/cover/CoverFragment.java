/*
 * Shows cover images as a list of NetImage items. CoverFragmentPresenter supplies the data, and
 * every row is bound by CoverRecommendViewHolder. The list keeps load-more paging and turns off
 * pull-to-refresh. The onClick, onCreateView and onDestroyView overrides only delegate to the
 * superclass.
 */
package com.syravia.android.searchpicturetool.cover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.cover.adapter.CoverRecommendViewHolder;

@RequiresPresenter(value = CoverFragmentPresenter.class)
public class CoverFragment extends BaseListFragment<CoverFragmentPresenter, NetImage> implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every item uses the same holder.
        return new CoverRecommendViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        // Starts from the shared search config, then turns off pull-to-refresh and keeps
        // load-more on.
        ListConfig listConfig = FilterConfig.createSearchConfig();
        listConfig.setRefreshAble(false);
        listConfig.setLoadmoreAble(true);
        return listConfig;
    }
}
