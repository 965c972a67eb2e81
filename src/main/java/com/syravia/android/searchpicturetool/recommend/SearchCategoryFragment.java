/*
 * A list fragment whose rows are BoardTip tiles built by HotBoardViewHolder, using the shared
 * search list config. The paired presenter supplies the data and sets the two-column grid.
 */
package com.syravia.android.searchpicturetool.recommend;

import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import app.board.tip.HotBoardViewHolder;
import app.search.filter.FilterConfig;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * The search tips of one 热门搜索 category (the "tip" argument), two to a row; a tile opens its
 * search.
 */
@RequiresPresenter(SearchCategoryFragmentPresenter.class)
public class SearchCategoryFragment extends BaseListFragment<SearchCategoryFragmentPresenter, BoardTip>
        implements View.OnClickListener {

    @Override
    public ListConfig getConfig() {
        return FilterConfig.createSearchConfig();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HotBoardViewHolder(parent);
    }

    @Override
    public void onClick(View v) {
        // Passes clicks straight to the base list fragment's handling.
        super.onClick(v);
    }
}
