/*
 * Shows album results in a list driven by DuiTangAlbumListPresenter, with one
 * DuiTangAlbumViewHolder per row. getConfig switches pull-to-refresh off, so the first page
 * appears only because the presenter calls onRefresh itself in onCreate; later pages come from
 * load-more. The other overrides just call through to BaseListFragment.
 */
package com.syravia.android.searchpicturetool.tab.duitang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.DuiTangAlbumResult;

import app.search.filter.FilterConfig;
import app.search.holder.DuiTangAlbumViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(DuiTangAlbumListPresenter.class)
public class DuiTangAlbumListFragment extends BaseListFragment<DuiTangAlbumListPresenter, DuiTangAlbumResult.DuiTangAlbumData.Album> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        return super.onCreateView(inflater, parent, savedState);
    }


    @Override
    public ListConfig getConfig() {
        // Starts from the full search config but turns pull-to-refresh off and load-more on.
        ListConfig searchConfig = FilterConfig.createSearchConfig();
        searchConfig.setRefreshAble(false);
        // Load-more stays on because loadMore appends pages at the bottom.
        searchConfig.setLoadmoreAble(true);
        return searchConfig;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so the list has a single row layout.
        return new DuiTangAlbumViewHolder(parent);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
