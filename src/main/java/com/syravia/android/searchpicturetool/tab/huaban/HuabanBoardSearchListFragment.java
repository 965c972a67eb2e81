/*
 * Shows PinBoardResult.Board search results, binding every row with BoardViewHolder whatever the
 * view type. The onClick, onCreateView and onDestroyView overrides only pass through to the base
 * list fragment. getConfig takes FilterConfig's search preset and turns refresh off and load-more
 * on.
 */
package com.syravia.android.searchpicturetool.tab.huaban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.PinBoardResult;

import app.search.filter.FilterConfig;
import app.huaban.search.view.BoardViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(HuabanBoardSearchlistPresenter.class)
public class HuabanBoardSearchListFragment extends BaseListFragment<HuabanBoardSearchlistPresenter, PinBoardResult.Board> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BoardViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        // With refresh off, a pull cannot re-run the presenter's onRefresh; it runs from onCreate,
        // and further boards arrive only through onLoadMore.
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        return config;
    }
}
