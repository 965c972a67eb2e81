/*
 * Sets how the result list looks: each NetImage row uses NetImageViewHolder, and the layout is
 * fragment_sogou_search. The list config starts from the shared search config but turns
 * pull-to-refresh off and load-more on. The paired presenter supplies the data and the paging.
 */
package com.syravia.android.searchpicturetool.search.result;

import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.netimage.filter.NetImageViewHolder;
import app.search.filter.FilterConfig;

/**
 * Baidu keyword search result list (SEARCH tab registered by name in TabConfig), paired with
 * BaiduSearchFragmentPresenter, which adds the size tabs.
 */
@RequiresPresenter(BaiduSearchFragmentPresenter.class)
public class BaiduSearchFragment extends BaseListFragment<BaiduSearchFragmentPresenter, NetImage> {

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        // User refresh is off, so a new first page is loaded only through the presenter's
        // onRefresh, for example after a size tab is chosen.
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        return config;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_sogou_search;
    }
}
