/*
 * Feeds the order list from VipModel. The first load happens in onCreateView, and both refresh and
 * load-more repeat the same full load, so load-more re-emits the whole list rather than a next
 * page. onStart, onResume and onPause do nothing.
 */
package com.syravia.common.s.devote;

import com.syravia.common.base.BaseListFragmentPresenter;

import app.pay.account.VipModel;

public class PayOrderFragmentPresenter extends BaseListFragmentPresenter<PayOrderFragment> {

    @Override
    public void onRefresh() {
        loadOrders();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onLoadMore() {
        loadOrders();
    }

    public void loadOrders() {
        // The orders come from VipModel's in-memory list, so a refresh re-reads that list
        // without making a network request.
        if (VipModel.getInstance().getPayOrders().isEmpty()) {
            getView().getListView().showEmpty();
        } else {
            getRefreshSubscriber().onNext(VipModel.getInstance().getPayOrders());
            getView().getListView().showRecycler();
        }
        // Completed on both branches, so the refresh ends even when the list is empty.
        getRefreshSubscriber().onCompleted();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreateView(PayOrderFragment view) {
        this.view = view;
        // The list views are initialised before the first load, because loadOrders switches them
        // between the empty view and the recycler.
        initListViews(view);
        loadOrders();
    }
}
