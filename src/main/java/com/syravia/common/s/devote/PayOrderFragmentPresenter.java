package com.syravia.common.s.devote;

import com.syravia.common.base.BaseListFragmentPresenter;

import core.app.feature.vip.account.VipManager;

public class PayOrderFragmentPresenter extends BaseListFragmentPresenter<PayOrderFragment> {

    @Override
    public void onRefresh() {
        loadOrders();
    }

    @Override
    public void ʼ() {

    }

    @Override
    public void ˊ() {
        loadOrders();
    }

    public void loadOrders() {
        // The orders come from VipManager's in-memory list, so a refresh re-reads that list
        // without making a network request.
        if (VipManager.getInstance().getPayOrders().isEmpty()) {
            ʿ().ˉ().ʽ();
        } else {
            י().onNext(VipManager.getInstance().getPayOrders());
            ˏ().ʿ();
        }
        // This call runs on both branches, so the refresh finishes whether or not the list is
        // empty.
        י().ʽ();
    }

    @Override
    public void ʽ() {

    }

    @Override
    public void ʾ() {

    }

    @Override
    public void ʻ(PayOrderFragment view) {
        ʼ = view;
        // The order is fixed: the view is stored and these set-up calls run before the first load,
        // so loadOrders has a view to update.
        ˎ();
        ʻ_2(view);
        loadOrders();
    }
}
