/*
 * Fragment for search results, built like PixivFragment with PixivItemViewHolder rows and a
 * two-column grid set by its presenter. Its config differs: pull-to-refresh is turned off,
 * load-more is turned on, and a list error layout is added next to the container error and empty
 * layouts.
 */
package com.syravia.android.searchpicturetool.tab.pixiv;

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
import app.pixiv.adapter.PixivItemViewHolder;
import app.search.filter.FilterConfig;

/**
 * PixivSearchListPresenter is bound here. It also adds the sort-tab header to this list's adapter.
 */
@RequiresPresenter(PixivSearchListPresenter.class)
public class PixivSearchListFragment extends BaseListFragment<PixivSearchListPresenter, NetImage>
    implements View.OnClickListener {


    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new PixivItemViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        // The search config is only changed by the setters below, and every setting not named here
        // stays as FilterConfig built it.
        ListConfig config = FilterConfig.createSearchConfig();
        config.setRefreshAble(false);     // remove listSwipe
        config.setErrorRes(R.layout.beam_view_list_pixiv_error);
        config.setContainerErrorRes(R.layout.layout_pixiv_error);
        config.setContainerEmptyRes(R.layout.layout_pixiv_empty);
        // Load-more stays on even with refresh off, so after the first load, further pages come
        // only through the presenter's onLoadMore.
        config.setLoadmoreAble(true);
        return config;
    }
}
