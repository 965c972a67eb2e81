/*
 * Shows saved history images as a list of NetImageViewHolder rows, with its presenter supplying
 * the data, paging and tap handling. The list settings come from the shared search config, with
 * the no-more footer turned on.
 */
package com.syravia.android.searchpicturetool.tab.phoneWrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import ui.random.fragment.NetImageViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(SplashHistoryFragmentPresenter.class)
public class SplashHistoryFragment extends BaseListFragment<SplashHistoryFragmentPresenter, NetImage>
        implements View.OnClickListener {
    /**
     * Passes straight through to the base list fragment, which builds the list view that the
     * presenter later configures.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        // Turns the no-more footer on for the shared search list config; the config is otherwise
        // reused unchanged.
        config.setNoMoreAble(true);
        return config;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same NetImageViewHolder, so viewType is not used.
        return new NetImageViewHolder(parent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
