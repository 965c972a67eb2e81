/*
 * Shows DripResult items in a list driven by DripListPresenter. It uses the lightweight
 * FilterConfig settings with its own loading layout and builds each row as a DripResultViewHolder.
 * The click, view-creation and destroy overrides only call through to BaseListFragment.
 */
package com.syravia.android.searchpicturetool.tab.drip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.DripResult;

import app.search.filter.FilterConfig;
import app.tab.drip.callback.DripResultViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(DripListPresenter.class)
public class DripListFragment extends BaseListFragment<DripListPresenter, DripResult> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        return super.onCreateView(inflater, parent, savedState);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createLightweightConfig();
        // Replaces the container's progress layout with a custom one. The other lightweight
        // settings stay as FilterConfig returns them.
        config.setContainerProgressRes(R.layout.view_lorbedex_load_progress);
        return config;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new DripResultViewHolder(parent);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
