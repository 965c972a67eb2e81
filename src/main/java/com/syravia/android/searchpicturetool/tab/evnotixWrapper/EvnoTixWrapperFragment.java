/*
 * Supplies the list screen for EvnoTixWrapperResult.Data.Image items, which
 * EvnoTixWrapperFragmentPresenter fills. The base list fragment calls back here for a row view
 * holder and for the list configuration.
 */
package com.syravia.android.searchpicturetool.tab.evnotixWrapper;

import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import app.search.filter.FilterConfig;
import app.evnotix.wrapper.WrapperImageHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(EvnoTixWrapperFragmentPresenter.class)
public class EvnoTixWrapperFragment extends BaseListFragment<EvnoTixWrapperFragmentPresenter,
                                                        EvnoTixWrapperResult.Data.Image> {

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new WrapperImageHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        // Uses the shared search configuration as it is. The lorbedex tab instead adjusts a
        // lightweight configuration.
        return FilterConfig.createSearchConfig();
    }

}
