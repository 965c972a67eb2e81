package com.syravia.android.searchpicturetool.searchByImage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import app.config.recycler.widget.BaseViewHolder;
import app.config.ui.base.PresenterBinding;
import app.config.ui.list.search.SearchConfig;
import app.search.filter.FilterConfig;
import app.plugin.holder.PluginHolder;

/**
 * Shows the search plugins of one group in a grid, with no paging.
 */
@PresenterBinding(PluginGroupFragmentPresenter.class)
public class PluginGroupFragment extends
        BaseListFragment<PluginGroupFragmentPresenter, NewSmallPlugin>
        implements View.OnClickListener {

    @Override
    public SearchConfig createConfig() {
        // Both loading modes are off, so the whole group arrives in a single refresh.
        SearchConfig searchConfig = FilterConfig.createDefaultConfig();
        searchConfig.hasLoadMore = false;
        searchConfig.hasItemAddLoad = false;
        return searchConfig;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // All items use the plugin holder, whatever the view type.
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
