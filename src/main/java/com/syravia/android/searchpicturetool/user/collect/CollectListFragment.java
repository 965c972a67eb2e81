/*
 * Supplies the collected-images list: a NetImageViewHolder from app.collect.item per item, the
 * default list config with the user empty layout, and the presenter as the refresh handler.
 */
package com.syravia.android.searchpicturetool.user.collect;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.collect.item.NetImageViewHolder;
import app.search.filter.FilterConfig;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 我收藏的图片列表
 */
@RequiresPresenter(CollectListPresenter.class)
public class CollectListFragment extends BaseListFragment<CollectListPresenter, NetImage> {

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createDefaultConfig();
        // The view shown when the account has no collected images, e.g. when CollectListPresenter
        // calls showEmpty after an empty result.
        config.setContainerEmptyRes(R.layout.view_empty_user);
        return config;
    }

    /** What reloads this page after a batch delete. */
    public SwipeRefreshLayout.OnRefreshListener getRefreshHandler() {
        // The presenter itself is the listener, so calling onRefresh on the result reruns the Bmob
        // query.
        return getPresenter();
    }
}
