/*
 * Pages BoardTip covers into a two-column grid, 30 per request, and keeps the page to request in
 * pageNumber. onCreate runs onRefresh, which resets pageNumber to 1 and sends the result through
 * HotBoardRefreshCallback to the refresh subscriber. onLoadMore requests the current pageNumber
 * and passes the result through HotBoardDataCallback to the load-more subscriber.
 */
package com.syravia.android.searchpicturetool.tab.hotBoard;

import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;
import android.support.v7.widget.GridLayoutManager;

import rx.Observable;
import app.board.tip.HotBoardDataCallback;
import app.board.tip.HotBoardRefreshCallback;
import app.board.tip.CoverSetCallback;

public class HotBoardFragmentPresenter extends BaseListFragmentPresenter<HotBoardFragment, BoardTip> {

    public int pageNumber = 1;

    /**
     * Post-increment: returns the current page and then advances it, so a value of 1 yields 1 and
     * leaves 2.
     */
    public static int getAndIncrementPage(HotBoardFragmentPresenter presenter) {
        return presenter.pageNumber++;
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        int page = pageNumber;
        Observable
                .create(new CoverSetCallback(30, page))
                .doOnNext(new HotBoardRefreshCallback(this))
                .subscribe(getRefreshSubscriber());
    }
    @Override
    public void onLoadMore() {
        // This method does not change pageNumber itself; it requests whatever value the field
        // holds at the time of the call.
        int page = pageNumber;
        Observable.create(new CoverSetCallback(30, page))
                .doOnNext(new HotBoardDataCallback(this))
                .subscribe(getMoreSubscriber());
    }

    @Override
    public void onCreateView(HotBoardFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        GridLayoutManager layoutManager = new GridLayoutManager(getFragment().getContext(), 2);
        // Fixed size tells the RecyclerView that changes to its items do not alter its own
        // dimensions, so it can skip re-measuring itself.
        fragment.getListView().getRecyclerView().setHasFixedSize(true);
        getFragment().getListView().setLayoutManager(layoutManager);
    }

    @Override
    public void onCreate(HotBoardFragment view, Bundle savedState) {
        onRefresh();
    }
}
