package com.syravia.android.searchpicturetool.tab.duitang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import app.search.holder.NetImageViewHolder;
import core.framework.mvp.annotation.RequiresPresenter;
import core.framework.mvp.listing.config.SearchConfig;
import core.framework.recycler.adapter.BaseViewHolder;

@RequiresPresenter(DuiTangImgListPresenter.class)
public class DuiTangImgListFragment extends BaseListFragment<DuiTangImgListPresenter, NetImage> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        return super.onCreateView(inflater, parent, savedState);
    }

    @Override
    public SearchConfig getListConfig() {
        SearchConfig searchConfig = FilterConfig.createSearchConfig();
        searchConfig.hasHeader = false;
        searchConfig.hasFooter = true;
        return searchConfig;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
