/*
 * Declares a list screen for one group of plugins, with each row drawn by the plugin holder. The
 * view hooks pass straight to the base fragment. Data and the grid layout come from the bound
 * presenter.
 */
package com.syravia.android.searchpicturetool.searchByImage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import app.search.filter.FilterConfig;
import app.plugin.holder.PluginHolder;

@RequiresPresenter(PluginGroupFragmentPresenter.class)
public class PluginGroupFragment extends
        BaseListFragment<PluginGroupFragmentPresenter, NewSmallPlugin>
        implements View.OnClickListener {

    @Override
    public ListConfig getConfig() {
        // Pull-to-refresh and load-more are both off, so the whole group arrives in one load.
        ListConfig searchConfig = FilterConfig.createDefaultConfig();
        searchConfig.setRefreshAble(false);
        searchConfig.setLoadmoreAble(false);
        return searchConfig;
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // One holder type serves every row, whatever its view type.
        return new PluginHolder(parent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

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
