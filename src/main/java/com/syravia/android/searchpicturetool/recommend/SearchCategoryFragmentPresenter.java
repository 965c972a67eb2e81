/*
 * Reads the category from the fragment's arguments in onCreate and loads at once. In onCreateView
 * it sets up the list views, registers the nested swipe and installs a two-column grid. Each
 * refresh subscribes the base class's refresh subscriber to a new loadTips stream.
 */
package com.syravia.android.searchpicturetool.recommend;

import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import java.util.List;

import android.support.v7.widget.GridLayoutManager;

import rx.Observable;

/**
 * Loads the tips of the category named by the "tip" argument. The code names no source for a
 * category's tips, so loadTips answers with an error.
 */
public class SearchCategoryFragmentPresenter extends BaseListFragmentPresenter<SearchCategoryFragment, BoardTip> {

    public String tip;

    /**
     * The tips of the category.
     */
    public Observable<List<BoardTip>> loadTips(String tip) {
        return Observable.error(new UnsupportedOperationException("search category " + tip + " tips: endpoint not named in the code"));
    }

    @Override
    public void onCreate(SearchCategoryFragment fragment, Bundle savedState) {
        // The arguments must be set on the fragment. A missing "tip" key leaves tip null, and the
        // null is passed on to loadTips.
        tip = fragment.getArguments().getString("tip");
        onRefresh();
    }

    @Override
    public void onCreateView(SearchCategoryFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        // Set after initListViews, so the two-column grid is the layout manager that stays in
        // place.
        fragment.getListView().setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
    }

    @Override
    public void onRefresh() {
        loadTips(tip).subscribe(getRefreshSubscriber());
    }
}
