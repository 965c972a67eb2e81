package com.syravia.android.searchpicturetool.drariBex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import draribex.ui.DrariBexHolder;

/**
 * Binds the presenter to this fragment, so the presenter's attach and create hooks run against
 * this instance.
 */
@RequiresPresenter(DrariBexFragmentPresenter.class)
public class DrariBexFragment extends BaseListFragment<DrariBexFragmentPresenter, NewDrariBex> implements
        View.OnClickListener {

    @Override
    public ListConfig getConfig() {
        // Starts from the shared default and overrides only these three switches, so refresh is off
        // and load-more and no-more are on for this list.
        ListConfig config = FilterConfig.createDefaultConfig();
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        config.setNoMoreAble(true);
        return config;
    }

    @Override
    public int getLayout() {
        // Zero means no layout resource of its own; the base list fragment is left to build the
        // view.
        return 0;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder whatever the view type, so all items must render as
        // NewDrariBex.
        return new DrariBexHolder(parent);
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
    public void onClick(View v) {
        super.onClick(v);
    }

}
