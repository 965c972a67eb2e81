/*
 * Lists the images of one wallpaper category with a CategoryImageHolder per item and the shared
 * search config. The presenter picks the category from the "tab" argument and does all loading and
 * click handling.
 */
package com.syravia.android.searchpicturetool.tab.category;

import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import app.evnotix.category.CategoryImageHolder;
import app.search.filter.FilterConfig;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Wallpaper category tab (argument "tab": the category's tab title), square tiles.
 */
@RequiresPresenter(EvnoTixCategoryFragmentPresenter.class)
public class EvnoTixCategoryFragment extends BaseListFragment<EvnoTixCategoryFragmentPresenter,
                                                        EvnoTixWrapperResult.Data.Image> {

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder.
        return new CategoryImageHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        return FilterConfig.createSearchConfig();
    }
}
