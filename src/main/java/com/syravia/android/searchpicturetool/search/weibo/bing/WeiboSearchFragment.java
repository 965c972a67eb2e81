/*
 * Declares the image search results screen as a list fragment. The screen only chooses the list
 * config, the layout resource and the row holder. Reading the keyword, loading pages and handling
 * taps all happen in the bound presenter.
 */
package com.syravia.android.searchpicturetool.search.weibo.bing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import app.search.filter.FilterConfig;
import app.search.weibo.adapter.NetImageViewHolder;

/**
 * The annotation binds this fragment to its presenter. The framework creates that presenter and
 * hands it this view, which is why no loading or click code appears here.
 */
@RequiresPresenter(WeiboSearchFragmentPresenter.class)
public class WeiboSearchFragment extends BaseListFragment<WeiboSearchFragmentPresenter, NetImage>
        implements View.OnClickListener {

    @Override
    public ListConfig getConfig() {
        // Starts from the shared search config, then turns pull-to-refresh off and load-more
        // on.
        ListConfig searchConfig = FilterConfig.createSearchConfig();
        searchConfig.setRefreshAble(false);
        searchConfig.setLoadmoreAble(true);
        return searchConfig;
    }

    @Override
    public int getLayout() {
        // This layout resource is returned to the base list fragment for this screen.
        return R.layout.fragment_sogou_search;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same image holder whatever its view type, so the list has a single
        // kind of cell.
        return new NetImageViewHolder(parent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
