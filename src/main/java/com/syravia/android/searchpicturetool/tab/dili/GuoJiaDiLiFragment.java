/*
 * Shows a list of GuoJiaDiLi.Album items. The presenter named in the annotation loads the data,
 * getConfig takes the lightweight list settings from FilterConfig, and every row of any view type
 * is built as a GuoJiaDiLiViewHolder.
 */
package com.syravia.android.searchpicturetool.tab.dili;

import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;

import app.search.filter.FilterConfig;
import app.tab.dili.callback.GuoJiaDiLiViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(GuoJiaDiLiFragmentPresenter.class)
public class GuoJiaDiLiFragment extends BaseListFragment<GuoJiaDiLiFragmentPresenter, GuoJiaDiLi.Album> {
    @Override
    public ListConfig getConfig() {
        return FilterConfig.createLightweightConfig();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new GuoJiaDiLiViewHolder(parent);
    }
}
