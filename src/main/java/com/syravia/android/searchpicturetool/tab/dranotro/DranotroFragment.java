/*
 * Supplies the DRANOTRO list screen: DranotroViewHolder builds each card and the shared search
 * config sets up the list, while DranotroFragmentPresenter does the loading.
 */
package com.syravia.android.searchpicturetool.tab.dranotro;

import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.DranotroResult;

import app.dranotro.ui.DranotroViewHolder;
import app.search.filter.FilterConfig;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * The DRANOTRO article list: one card per article, opened in the web view.
 */
@RequiresPresenter(DranotroFragmentPresenter.class)
public class DranotroFragment extends BaseListFragment<DranotroFragmentPresenter, DranotroResult.Data>
        implements View.OnClickListener {

    @Override
    public ListConfig getConfig() {
        return FilterConfig.createSearchConfig();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder.
        return new DranotroViewHolder(parent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
