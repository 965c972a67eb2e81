package com.syravia.android.searchpicturetool.tab.lorbedex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;

import app.lorbedex.LorbedexViewHolder;
import app.search.filter.FilterConfig;
import app.framework.mvp.presenter.BindPresenter;
import app.framework.mvp.list.config.SearchConfig;
import app.framework.recycler.adapter.BaseViewHolder;

@BindPresenter(LorbedexImgListPresenter.class)
public class LorbedexImgFragment extends BaseListFragment<LorbedexImgListPresenter, LorbedexResult.LorbedexImg> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LorbedexViewHolder(parent);
    }

    @Override
    public SearchConfig getListConfig() {
        SearchConfig config = FilterConfig.createLightweightConfig();
        config.errorLayout = R.layout.layout_pixiv_error;
        config.emptyLayout = R.layout.layout_pixiv_empty;
        config.progressLayout = R.layout.view_lorbedex_load_progress;
        return config;
    }


}
