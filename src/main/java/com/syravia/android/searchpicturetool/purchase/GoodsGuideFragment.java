/*
 * List fragment that shows Good items, paired with GoodsGuideFragmentPresenter through the
 * annotation, which does the loading. It supplies the layout, the row view holder and the list
 * configuration. onClick and onCreateView only delegate to the base fragment.
 */
package com.syravia.android.searchpicturetool.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.purchase.bean.Good;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.purchase.guide.GoodsGuideViewHolder;
import app.search.filter.FilterConfig;

@RequiresPresenter(GoodsGuideFragmentPresenter.class)
public class GoodsGuideFragment extends BaseListFragment<GoodsGuideFragmentPresenter, Good> implements View.OnClickListener {



    @Override
    public void onClick(View v) {
        super.onClick(v);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);


        return v;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_goods_guide;
    }


    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row is a GoodsGuideViewHolder, whatever the viewType.
        return new GoodsGuideViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        // Starts from the shared search configuration, then turns pull-to-refresh off and
        // load-more on. Pages after the first therefore come only from the presenter's onLoadMore.
        ListConfig config = FilterConfig.createSearchConfig();
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        return config;
    }
}
