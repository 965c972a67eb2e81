/*
 * Shows NetImage results for HuabanSearchlistPresenter, binding every row with NetImageViewHolder
 * whatever the view type. The onClick, onCreateView and onDestroyView overrides do nothing beyond
 * calling the base fragment. getConfig starts from FilterConfig's search preset and turns
 * pull-to-refresh off and load-more on, so the list can only be extended by paging and cannot be
 * refreshed by a pull.
 */
package com.syravia.android.searchpicturetool.tab.huaban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import app.huaban.search.view.NetImageViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(HuabanSearchlistPresenter.class)
public class HuabanSearchListFragment extends BaseListFragment<HuabanSearchlistPresenter, NetImage> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        return config;
    }
}
