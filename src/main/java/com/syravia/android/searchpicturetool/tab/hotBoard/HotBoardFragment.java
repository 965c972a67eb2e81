package com.syravia.android.searchpicturetool.tab.hotBoard;

import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import app.search.filter.FilterConfig;
import app.board.tip.HotBoardViewHolder;
import shared.mvp.recycler.adapter.BaseViewHolder;
import shared.mvp.view.list.config.SearchConfig;
import shared.mvp.view.presenter.RequiresPresenter;

/**
 * A two-column board list with load-more on and pull-to-refresh off.
 */
@RequiresPresenter(HotBoardFragmentPresenter.class)
public class HotBoardFragment extends BaseListFragment<HotBoardFragmentPresenter, BoardTip>{
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotBoardViewHolder(parent);
    }

    @Override
    public SearchConfig createListConfig() {
        SearchConfig config = FilterConfig.createSearchConfig();
        config.refreshEnabled = false;
        config.loadMoreEnabled = true;
        return config;
    }

}
