/*
 * Shows the wallpaper browsing history as a two-column staggered grid. One HistoryImageTypeFactory
 * delegate builds the rows, and the presenter supplies the data. refreshData lets outside code
 * redraw the rows that the presenter's adapter already holds.
 */
package com.syravia.common.wallpaper.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.syravia.common.base.BaseListFragment;
import com.syravia.common.wallpaper.presenter.WallPaperHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

import app.client.base.list.adapter.BaseItemDelegate;
import com.jude.beam.bijection.RequiresPresenter;
import app.wallpaper.local.HistoryImageTypeFactory;

/**
 * 描述：壁纸管家历史浏览记录
 */
@RequiresPresenter(WallPaperHistoryPresenter.class)
public class WallPaperHistoryFragment extends BaseListFragment<WallPaperHistoryPresenter> {


    @Override
    public List<BaseItemDelegate> getDelegates() {
        List<BaseItemDelegate> list = new ArrayList<>();
        list.add(new HistoryImageTypeFactory());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Two vertical spans replace the recycler's layout manager after the view is created.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getRecyclerView().setLayoutManager(layoutManager);
    }

    /**
     * Redraws the history list, which shows its empty view when it holds no rows.
     */
    public void refreshData() {
        // This only notifies the presenter's adapter and starts no new load, so any changed data
        // must already be in that adapter.
        getPresenter().getAdapter().notifyDataSetChanged();
    }
}
