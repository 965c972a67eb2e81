package com.syravia.android.searchpicturetool.tab.evnotixWrapper;

import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import app.search.filter.FilterConfig;
import app.evnotix.wrapper.WrapperImageHolder;
import app.framework.mvp.presenter.BindPresenter;
import app.framework.mvp.list.config.SearchConfig;
import app.framework.recycler.adapter.BaseViewHolder;

@BindPresenter(EvnoTixWrapperFragmentPresenter.class)
public class EvnoTixWrapperFragment extends BaseListFragment<EvnoTixWrapperFragmentPresenter,
                                                        EvnoTixWrapperResult.Data.Image> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WrapperImageHolder(parent);
    }

    @Override
    public SearchConfig getListConfig() {
        return FilterConfig.createSearchConfig();
    }

}
