/*
 * Supplies the list screen for Sogou similar-image results. It gives the layout, builds one
 * NetImageViewHolder per item and starts from the shared search config with refresh and load-more
 * switched on, while SoSoSearchByImagePresenter does all the loading.
 */
package com.syravia.android.searchpicturetool.search.searchByImage.sougou;

import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.netimage.filter.NetImageViewHolder;

/**
 * Similar-image list of a Sogou search by image; the argument "query" is the uploaded image.
 */
@RequiresPresenter(SoSoSearchByImagePresenter.class)
public class SoSoSearchByImageFragment extends BaseListFragment<SoSoSearchByImagePresenter, NetImage> {

    @Override
    public int getLayout() {
        return R.layout.fragment_sogou_search;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        // Both flags are set on the shared search config here, so pull-to-refresh reaches the
        // presenter's onRefresh and reaching the list end reaches its onLoadMore, whatever the
        // shared config had.
        ListConfig config = FilterConfig.createSearchConfig();
        config.setRefreshAble(true);
        config.setLoadmoreAble(true);
        return config;
    }
}
