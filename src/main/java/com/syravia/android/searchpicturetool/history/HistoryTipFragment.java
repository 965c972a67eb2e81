/*
 * Shows the stored TipHistory rows in a list whose loading, paging and deletion are driven by
 * HistoryTipFragmentPresenter; the fragment itself supplies only the list settings and the row
 * holder.
 */
package com.syravia.android.searchpicturetool.history;

import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;

import app.history.callbacks.TipHistoryHolder;
import app.search.filter.FilterConfig;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Paged list of the albums and searches opened before (图集历史).
 */
@RequiresPresenter(HistoryTipFragmentPresenter.class)
public class HistoryTipFragment extends BaseListFragment<HistoryTipFragmentPresenter, TipHistory>
        implements View.OnClickListener {

    @Override
    public ListConfig getConfig() {
        // Starts from the search list settings and turns on the no-more state, so the list can
        // show that no further rows will come.
        ListConfig config = FilterConfig.createSearchConfig();
        config.setNoMoreAble(true);
        return config;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row, whatever its type, gets a TipHistoryHolder built on the
        // parent.
        return new TipHistoryHolder(parent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
