package com.syravia.android.searchpicturetool.user.tip;

import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;

import app.search.filter.FilterConfig;
import app.user.collect.tip.CollectSearchTipHolder;
import app.user.collect.tip.TipProfileClickListener;
import app.collect.item.CollectTipViewHolder;
import com.framework.mvp.binding.UsePresenter;
import com.framework.mvp.list.config.SearchConfig;
import com.framework.recycler.holder.BaseViewHolder;

/**
 * 我收藏的标签详情界面
 */
@UsePresenter(CollectTipFragmentPresenter.class)
public class CollectTipFragment extends BaseListFragment<CollectTipFragmentPresenter, Object> {
    /**
     * View type 1 gets the profile-style holder with a click listener bound to this fragment;
     * every other type gets the plain tip holder.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must agree with getItemViewType: 0 means a CollectSearchTip row, 1 means any other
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
    public SearchConfig getEmptyConfig() {
        SearchConfig config = FilterConfig.createDefaultConfig();
        config.refreshAble = false;
        config.emptyLayoutRes = R.layout.view_empty_user;
        return config;
    }

    /**
     * Looks up the adapter's list directly, so position must be a valid index into objects or get
     * throws.
     */
    @Override
    public int getItemViewType(int position) {
        if (getPresenter().getAdapter().objects.get(position) instanceof CollectSearchTip) {
            return 0;
        } else {
            return 1;
        }
    }
}
