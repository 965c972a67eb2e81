/*
 * Shows lorbedex images as a list whose presenter is LorbedexImgListPresenter. It supplies the row
 * view holder and a configuration with its own error, empty and progress layouts. The click and
 * lifecycle overrides only call the base class.
 */
package com.syravia.android.searchpicturetool.tab.lorbedex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;

import app.lorbedex.LorbedexViewHolder;
import app.search.filter.FilterConfig;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(LorbedexImgListPresenter.class)
public class LorbedexImgFragment extends BaseListFragment<LorbedexImgListPresenter, LorbedexResult.LorbedexImg> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Only forwards to the base handler; no handling of its own.
        super.onClick(view);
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
        return new LorbedexViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        // Starts from the lightweight configuration. The lines below replace its container layouts
        // with tab-specific error, empty and loading views.
        ListConfig config = FilterConfig.createLightweightConfig();
        config.setContainerErrorRes(R.layout.layout_pixiv_error);
        config.setContainerEmptyRes(R.layout.layout_pixiv_empty);
        config.setContainerProgressRes(R.layout.view_lorbedex_load_progress);
        return config;
    }


}
