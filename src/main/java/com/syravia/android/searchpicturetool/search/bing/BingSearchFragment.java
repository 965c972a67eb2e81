/*
 * List fragment for a Bing keyword search that shows each NetImage in a NetImageViewHolder;
 * BingSearchFragmentPresenter fetches the pages.
 */
package com.syravia.android.searchpicturetool.search.bing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.netimage.filter.NetImageViewHolder;

@RequiresPresenter(BingSearchFragmentPresenter.class)
public class BingSearchFragment extends BaseListFragment<BingSearchFragmentPresenter, NetImage> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_sogou_search;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Only images are listed, so every view type gets the same holder.
        return new NetImageViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        // Pull-to-refresh is off, so results change only through the presenter's first load and
        // its load-more. The no-more footer is on to mark the end of the results.
        config.setRefreshAble(false);
        config.setNoMoreAble(true);
        return config;
    }
}
