/*
 * Shows NetImage results for DuiTangImgListPresenter, with one NetImageViewHolder per row.
 * getConfig starts from the search config with pull-to-refresh off and load-more on. The
 * presenter's own onRefresh call in onCreate supplies the first page, and scrolling supplies the
 * rest. The other overrides only call through to BaseListFragment.
 */
package com.syravia.android.searchpicturetool.tab.duitang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import app.search.holder.NetImageViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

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
    public ListConfig getConfig() {
        ListConfig searchConfig = FilterConfig.createSearchConfig();
        searchConfig.setRefreshAble(false);
        searchConfig.setLoadmoreAble(true);
        return searchConfig;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
