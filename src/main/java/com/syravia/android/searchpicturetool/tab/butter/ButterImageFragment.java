package com.syravia.android.searchpicturetool.tab.butter;

import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.ButterResult;

import app.config.recycler.widget.BaseViewHolder;
import app.config.ui.base.PresenterBinding;
import app.config.ui.list.search.SearchConfig;
import app.butter.image.ButterImageHolder;
import app.search.filter.FilterConfig;

/**
 * Butter image list; its presenter sets a two-column staggered grid.
 */
@PresenterBinding(ButterImageFragmentPresenter.class)
public class ButterImageFragment extends BaseListFragment<ButterImageFragmentPresenter, ButterResult.Data> {

    @Override
    public SearchConfig createConfig() {
        // Uses the lightweight config, with no overrides of the loading flags.
        return FilterConfig.createLightweightConfig();
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // A single holder type serves every item.
        return new ButterImageHolder(parent);
    }
}
