package com.syravia.android.searchpicturetool.user.tip;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;

import app.search.filter.FilterConfig;
import app.user.collect.tip.CollectSearchTipHolder;
import app.user.collect.tip.TipProfileClickListener;
import app.collect.item.CollectTipViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 我收藏的标签详情界面
 */
@RequiresPresenter(CollectTipFragmentPresenter.class)
public class CollectTipFragment extends BaseListFragment<CollectTipFragmentPresenter, Object> {
    /**
     * View type 1 gets the profile-style holder with a click listener bound to this fragment;
     * every other type gets the plain tip holder.
     */
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Must agree with getViewType: 0 means a CollectSearchTip row, 1 means any other
        // object in the list.
        if (viewType == 1) {
            return new CollectTipViewHolder(parent, new TipProfileClickListener(this));
        } else {
            return new CollectSearchTipHolder(parent);
        }
    }

    /**
     * Pull-to-refresh is turned off and the user-specific empty layout is shown when the list has
     * no items.
     */
    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createDefaultConfig();
        config.setRefreshAble(false);
        config.setContainerEmptyRes(R.layout.view_empty_user);
        return config;
    }

    /**
     * Looks up the adapter's item directly, so position must be a valid index into its data or
     * getItem throws.
     */
    @Override
    public int getViewType(int position) {
        if (getPresenter().getAdapter().getItem(position) instanceof CollectSearchTip) {
            return 0;
        } else {
            return 1;
        }
    }

    /** What reloads this page after a batch delete. */
    public SwipeRefreshLayout.OnRefreshListener getRefreshHandler() {
        return getPresenter();
    }
}
