/*
 * Shows image key search results in a list of NetImageViewHolder cells, using the
 * fragment_sogou_search layout. The presenter named in the annotation loads the pages and handles
 * taps, while this class supplies only the cell type, the layout and a FilterConfig-based list
 * configuration.
 */
package com.syravia.android.searchpicturetool.search.sanliuling;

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
import app.netimage.filter.NetImageViewHolder;
import app.search.filter.FilterConfig;

@RequiresPresenter(SanLiuLingSearchByFragmentPresenter.class)
public class SanLiuLingSearchByImageFragment extends BaseListFragment<SanLiuLingSearchByFragmentPresenter, NetImage> implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Clicks get no handling of their own here; the base list fragment receives them.
        super.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is built as the same image cell.
        return new NetImageViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        // Pull-to-refresh off and load-more on; the presenter supplies each further page.
        ListConfig config = FilterConfig.createSearchConfig();
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        return config;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_sogou_search;
    }
}
