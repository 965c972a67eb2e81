/*
 * Shows the recommend list as image cells. List settings come from
 * FilterConfig.createSearchConfig, and every item is bound with NetImageViewHolder whatever its
 * view type. Loading and clicks belong to QutuRecommendFragmentPresenter.
 */
package com.syravia.android.searchpicturetool.qutu;

import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import ui.random.fragment.NetImageViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * The 趣图 recommend list.
 */
@RequiresPresenter(QutuRecommendFragmentPresenter.class)
public class QutuRecommendFragment extends BaseListFragment<QutuRecommendFragmentPresenter, NetImage>
        implements View.OnClickListener {

    @Override
    public ListConfig getConfig() {
        return FilterConfig.createSearchConfig();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is a NetImageViewHolder.
        return new NetImageViewHolder(parent);
    }

    @Override
    public void onClick(View v) {
        // Only passes the click on to the base class; no view here has handling of its own.
        super.onClick(v);
    }
}
