/*
 * Gives the list its setup and row holders and leaves all loading to the presenter. The config is
 * the search lists' one with the no-more state turned on. Every row, whatever its view type, is a
 * NetImageHolder.
 */
package com.syravia.android.searchpicturetool.history;

import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.history.callbacks.NetImageHolder;
import app.search.filter.FilterConfig;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Paged list of viewed images; the "type" argument picks browse (0), desktop wallpaper (1) or
 * 淘图 (2) history.
 */
@RequiresPresenter(BrowserHistoryFragmentPresenter.class)
public class BrowserHistoryFragment extends BaseListFragment<BrowserHistoryFragmentPresenter, NetImage>
        implements View.OnClickListener {

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        config.setNoMoreAble(true);
        return config;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NetImageHolder(parent);
    }

    @Override
    public void onClick(View v) {
        // Only defers to the empty base handler.
        super.onClick(v);
    }
}
