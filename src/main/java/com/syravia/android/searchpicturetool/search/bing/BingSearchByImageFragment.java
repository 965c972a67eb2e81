/*
 * List fragment that shows the results of a Bing search by image, one NetImage per cell. The
 * result itself lives in the static searchResult, which BingSearchByImageFragmentPresenter reads
 * to fill the list.
 */
package com.syravia.android.searchpicturetool.search.bing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.BingImageSearchResult;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.netimage.filter.NetImageViewHolder;

@RequiresPresenter(BingSearchByImageFragmentPresenter.class)
public class BingSearchByImageFragment extends BaseListFragment<BingSearchByImageFragmentPresenter, NetImage> implements View.OnClickListener {

    /**
     * Shared by every instance and read by the presenter's loadImages. It must be set through
     * setSearchResult before the fragment loads, or the list comes up empty.
     */
    public static BingImageSearchResult searchResult;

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
        // Uses the same layout as BingSearchFragment.
        return R.layout.fragment_sogou_search;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets a NetImageViewHolder, so the list holds only images.
        return new NetImageViewHolder(parent);
    }

    /**
     * Results come in one batch: pull-to-refresh is on, while load-more and the empty view are off.
     */
    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        config.setRefreshAble(true);
        config.setLoadmoreAble(false);
        config.setNoMoreAble(true);
        config.setContainerEmptyAble(false);
        return config;
    }

    /**
     * Replaces the shared result for all instances; a presenter picks it up on its next refresh.
     */
    public static void setSearchResult(BingImageSearchResult searchResult) {
        BingSearchByImageFragment.searchResult = searchResult;
    }
}
