/*
 * Supplies the list screen for DordaRia items. For each adapter position the base list fragment
 * asks getViewType for a code, then getViewHolder builds a BannerHolder or a DordariaViewHolder
 * for that code. getConfig starts from FilterConfig's default list config and replaces the error
 * and progress layouts shown while loading. Column widths in the grid come from the presenter's
 * span lookup, not from this class.
 */
package com.syravia.android.searchpicturetool.tab.dordaria;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.DordaRia;
import com.syravia.android.searchpicturetool.model.bean.NewBanner;

import app.plugin.holder.BannerHolder;
import app.search.filter.FilterConfig;
import app.dordaria.DordariaViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.bijection.RequiresPresenter;

/**
 * Hosts a three-column grid of DordaRia items, with NewBanner entries drawn as banner rows among
 * them.
 */
@RequiresPresenter(DordariaListFragmentPresenter.class)
public class DordariaListFragment extends BaseListFragment<DordariaListFragmentPresenter, DordaRia> implements View.OnClickListener{

    /**
     * View type codes; getViewType and getViewHolder must agree on these values.
     */
    public static int bannerViewType = 0;
    public static int itemViewType = 1;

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
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // getViewType only ever returns one of the two codes, so the null result is not reached
        // from it.
        if (viewType == bannerViewType) {
            holder = new BannerHolder(parent);
        } else if (viewType == itemViewType){
            holder = new DordariaViewHolder(parent);
        }
        return holder;
    }

    @Override
    public int getViewType(int position) {
        // The item is read from the presenter's adapter, so position must lie within its items;
        // e.g. a NewBanner at position 0 gives 0, a plain DordaRia at position 1 gives 1.
        return getPresenter().getAdapter().getItem(position) instanceof NewBanner ? bannerViewType : itemViewType;
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createDefaultConfig();
        // These setters run after the default config is built, so they override whatever error and
        // progress layouts the default carried.
        config.setContainerErrorRes(R.layout.layout_bmob_error);
        config.setContainerProgressRes(R.layout.view_main_load_progress);
        return config;
    }
}
