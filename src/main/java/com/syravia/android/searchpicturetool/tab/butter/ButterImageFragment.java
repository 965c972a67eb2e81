/*
 * Declares a list screen of image entries that uses the lightweight list config. The same holder
 * draws every row, and the bound presenter does all loading, paging and click handling.
 */
package com.syravia.android.searchpicturetool.tab.butter;

import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.ButterResult;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import app.butter.image.ButterImageHolder;
import app.search.filter.FilterConfig;

@RequiresPresenter(ButterImageFragmentPresenter.class)
public class ButterImageFragment extends BaseListFragment<ButterImageFragmentPresenter, ButterResult.Data> {

    @Override
    public ListConfig getConfig() {
        return FilterConfig.createLightweightConfig();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ButterImageHolder(parent);
    }
}
