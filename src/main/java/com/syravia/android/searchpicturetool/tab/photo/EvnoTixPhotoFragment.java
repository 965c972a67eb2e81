/*
 * Shows a list of EvnoTixWrapperResult.Data.Image items, using the presenter named in the
 * annotation as its data source. Each row is bound by an EvnoTixPhotoViewHolder, and list
 * behaviour comes from the shared search config in FilterConfig.
 */
package com.syravia.android.searchpicturetool.tab.photo;

import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.search.evnotix.EvnoTixPhotoViewHolder;

@RequiresPresenter(EvnoTixPhotoFragmentPresenter.class)
public class EvnoTixPhotoFragment extends BaseListFragment<EvnoTixPhotoFragmentPresenter, EvnoTixWrapperResult.Data.Image> {


    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is built from the same holder type.
        return new EvnoTixPhotoViewHolder(parent);
    }

    @Override public ListConfig getConfig() {
        return FilterConfig.createSearchConfig();
    }

}
