package com.syravia.android.searchpicturetool.tab.duitang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.DuiTangAlbumResult;

import app.search.filter.FilterConfig;
import app.search.holder.DuiTangAlbumViewHolder;
import core.framework.mvp.annotation.RequiresPresenter;
import core.framework.mvp.listing.config.SearchConfig;
import core.framework.recycler.adapter.BaseViewHolder;

/**
 * Album search results, shown as a single-column list.
 */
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
    public SearchConfig getListConfig() {
        // Starts from the full search config but drops the header and keeps the footer.
        SearchConfig searchConfig = FilterConfig.createSearchConfig();
        searchConfig.hasHeader = false;
        // The footer is kept because loadMore appends pages at the bottom.
        searchConfig.hasFooter = true;
        return searchConfig;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Every row is an album holder.
        return new DuiTangAlbumViewHolder(parent);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
