/*
 * Shows BoardTip entries, each bound by HotBoardViewHolder whatever the view type. Its config is
 * FilterConfig's search preset with pull-to-refresh turned off and load-more turned on, so after
 * the first load the list can only grow through paging, not be refreshed by a pull.
 */
package com.syravia.android.searchpicturetool.tab.hotBoard;

import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import app.search.filter.FilterConfig;
import app.board.tip.HotBoardViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(HotBoardFragmentPresenter.class)
public class HotBoardFragment extends BaseListFragment<HotBoardFragmentPresenter, BoardTip>{
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HotBoardViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        return config;
    }

}
