/*
 * Loads saved history records 20 at a time into the list adapter and reacts to taps on the list. A
 * tap opens ShowLargeImgActivity on a copy of the loaded history, and a long press asks before
 * deleting one entry. Refresh reloads from page 0, while load-more reads the page field; the
 * callbacks that receive each page are given this presenter, and neither this class nor its
 * methods change page.
 */
package com.syravia.android.searchpicturetool.tab.phoneWrapper;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.history.model.bean.SplashHistory;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import app.record.helper.SearchRecordHelper;

import ui.random.fragment.DeleteItemListener;
import ui.random.fragment.HistoryFirstPageCallback;
import ui.random.fragment.HistoryNextPageCallback;
import android.support.v7.widget.StaggeredGridLayoutManager;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SplashHistoryFragmentPresenter extends BaseListFragmentPresenter<SplashHistoryFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {

    public int page = 0;
    /**
     * Read when an item is tapped, so it must be filled before the first tap; no method in this
     * class assigns it.
     */
    public ArrayList<NetImage> history;

    @Override
    public void onCreate(SplashHistoryFragment view, Bundle savedState) {
        // Loading starts before the click listeners are attached; taps are only handled once these
        // two calls have run.
        loadHistory();
        getAdapter().setOnItemClickListener(this);
        getAdapter().setOnItemLongClickListener(this);
    }

    @Override
    public void onCreateView(SplashHistoryFragment splashHistoryFragment) {
        super.onCreateView(splashHistoryFragment);
        initListViews(splashHistoryFragment);
        // Sets a two-column vertical staggered grid on the list view, after initListViews has set
        // up the list.
        getView().registerNestedSwipe();
        // Gives the list view a vertical staggered grid of 2 columns.
        splashHistoryFragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onItemClick(int index) {
        Intent intent = new Intent().putExtra("position", index);
        // The large-image screen gets a clone of the history through a static field, so later
        // changes to history do not reach it; position tells it which image to show first.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>) history.clone();
        getView().getActivity().startActivityForResult(intent.setClass(getView().getContext(),
                ShowLargeImgActivity.class), 100);
    }


    @Override
    public boolean onItemLongClick(int index) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getView().getContext());
        builder.title("清除历史");
        builder.content("是否删除该张图片历史");
        builder.negativeText("取消");
        builder.positiveText("确定");
        builder.theme(Theme.LIGHT);
        // The entry is deleted only when the positive button is pressed, by a DeleteItemListener
        // holding this presenter and the tapped index. Returning true marks the long press as
        // handled.
        builder.onPositive(new DeleteItemListener(this, index));
        builder.show();
        return true;
    }

    public void loadHistory() {
        // Always asks for page 0 with 20 items, and the result goes to the refresh subscriber
        // after HistoryFirstPageCallback has seen it.
        SearchRecordHelper.loadPage(SplashHistory.class, 0, 20)
                .doOnNext(new HistoryFirstPageCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onRefresh() {
        loadHistory();
    }

    @Override
    public void onLoadMore() {
        // Uses the current value of page with the same page size of 20, and the result goes to the
        // more subscriber after HistoryNextPageCallback has seen it.
        SearchRecordHelper.loadPage(SplashHistory.class, page, 20)
                .doOnNext(new HistoryNextPageCallback(this))
                .subscribe(getMoreSubscriber());
    }

}
