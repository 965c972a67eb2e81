/*
 * List fragment for the MiWrapper keyword search, paired with MiWrapperSearchListPresenter; rows
 * are NetImages drawn by NetImageViewHolder. The list starts from the shared search config with
 * its own empty and end-of-list layouts and load-more enabled. The view-creation and click
 * overrides only pass through to the base class.
 */
package com.syravia.android.searchpicturetool.search.miWrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import app.search.netimage.NetImageViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;

@RequiresPresenter(MiWrapperSearchListPresenter.class)
public class MiWrapperSearchFragment extends BaseListFragment<MiWrapperSearchListPresenter, NetImage> implements View.OnClickListener {
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Adds nothing to the base teardown, which only tells the presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Hands the click to the base handler; nothing in this class registers itself as a click
        // listener.
        super.onClick(v);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        // Unlike the per-type search fragments, no error layout is set here, so errors use
        // whatever the shared config provides.
        config.setContainerEmptyRes(R.layout.layout_empty);
        config.setNoMoreRes(R.layout.beam_view_list_nomore);
        config.setLoadmoreAble(true);
        return config;
    }


}
