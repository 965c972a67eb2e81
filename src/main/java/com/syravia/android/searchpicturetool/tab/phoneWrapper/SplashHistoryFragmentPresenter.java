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
import lib.helper.view.common.MessageBuilder;
import u2c6.u2bb.u2bb.u1d4e;
import u2c6.u2bb.u2bb.u2ca_2;
import u2c6.u2c9.u2bc.u2bb.u2c8_2;

/**
 * Loads history 20 items per page; a click opens the large viewer, and a long click asks before
 * deleting.
 */
public class SplashHistoryFragmentPresenter extends BaseListFragmentPresenter<SplashHistoryFragment, NetImage>
        implements u2c8_2.u2bd_2, u2c8_2.u2be_2 {

    public int page = 0;
    public ArrayList<NetImage> history;

    @Override
    public void onCreate(SplashHistoryFragment view, Bundle savedState) {
        getAdapter().init(view.getContext());
        loadHistory();
        // Listeners are attached after loading starts, so they are set before the user can
        // interact with items.
        getAdapter().ʿ = this;
        getAdapter().ˆ = this;
    }

    @Override
    public void onCreateView(SplashHistoryFragment splashHistoryFragment) {
        super.onCreateView(splashHistoryFragment);
        initListViews(splashHistoryFragment);
        getView().registerNestedSwipe();
        // Applies MessageBuilder.configureList with arguments 2 and 1 to the list view.
        MessageBuilder.configureList(2, 1, splashHistoryFragment.getListView());
    }

    @Override
    public void ʾ() {

    }

    @Override
    public void onItemClick(int index) {
        Intent intent = MessageBuilder.createIntent("position", index);
        // The viewer receives a clone of the list, so its changes do not alter this list. This
        // throws if history has not been filled yet.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>) history.clone();
        ((SplashHistoryFragment) MessageBuilder.toFragment(getView(), intent,
                ShowLargeImgActivity.class, this)).getActivity().startActivityForResult(intent, 100);
    }


    @Override
    public boolean onItemLongClick(int index) {
        final u2ca_2.u2bb_2 builder = new u2ca_2.u2bb_2(getView().getContext());
        builder.ʼ = "清除历史";
        builder.ʻ("是否删除该张图片历史");
        builder.ـ = "取消";
        builder.ˑ = "确定";
        builder.ʿʿ = u1d4e.LIGHT;
        // Deletion runs only through DeleteItemListener when the user confirms.
        builder.ﹳ = new DeleteItemListener(this, index);
        builder.ʼ();
        return true;
    }

    public void loadHistory() {
        // Always reloads from page 0, and HistoryFirstPageCallback handles the result.
        SearchRecordHelper.loadPage(SplashHistory.class, 0, 20)
                .ʻ(new HistoryFirstPageCallback(this))
                .ʼ(bindRefresh());
    }

    @Override
    public void onRefresh() {
        loadHistory();
    }

    @Override
    public void onLoadMore() {
        // Uses the stored page value, which HistoryNextPageCallback is expected to advance.
        SearchRecordHelper.loadPage(SplashHistory.class, page, 20)
                .ʻ(new HistoryNextPageCallback(this))
                .ʼ(bindLoadMore());
    }

}
