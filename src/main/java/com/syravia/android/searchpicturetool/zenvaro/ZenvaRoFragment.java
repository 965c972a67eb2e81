/*
 * Shows a feed of NetImage items driven by ZenvaRoFragmentPresenter, using the
 * fragment_sogou_search layout. Its list config is the shared search config, and each row is built
 * with NetImageViewHolder. View creation and clicks go straight to the base class; the presenter
 * sets the grid and loads the data.
 */
package com.syravia.android.searchpicturetool.zenvaro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import zenvaro.list.NetImageViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;

@RequiresPresenter(ZenvaRoFragmentPresenter.class)
public class ZenvaRoFragment extends BaseListFragment<ZenvaRoFragmentPresenter, NetImage> implements View.OnClickListener {
    @Override
    public int getLayout() {
        return R.layout.fragment_sogou_search;
    }

    @Override
    public ListConfig getConfig() {
        // Start from the shared search config, then turn off pull-to-refresh and allow load-more
        // for this feed.
        ListConfig createSearchConfig = FilterConfig.createSearchConfig();
        createSearchConfig.setRefreshAble(false);
        createSearchConfig.setLoadmoreAble(true);
        return createSearchConfig;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is unused, so all rows share one holder class.
        return new NetImageViewHolder(viewGroup);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Adds nothing to the base view creation.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
