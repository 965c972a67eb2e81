/*
 * Order list screen: one PayOrderDelegate renders every row, and the base list configuration's
 * empty view is replaced with the VIP order empty layout, while PayOrderFragmentPresenter does the
 * loading.
 */
package com.syravia.common.s.devote;

import com.syravia.common.base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import app.client.base.list.adapter.BaseItemDelegate;
import app.account.share.LayoutRes;
import app.vip.portal.PayOrderDelegate;

/**
 * 订单模块
 */
@RequiresPresenter(PayOrderFragmentPresenter.class)
public class PayOrderFragment extends BaseListFragment<PayOrderFragmentPresenter> {

    @Override
    public List<BaseItemDelegate> getDelegates() {
        List<BaseItemDelegate> result = new ArrayList<>();
        result.add(new PayOrderDelegate());
        return result;
    }

    @Override
    public ListConfig getConfig() {
        // Starts from the base configuration, so its other settings are kept and only the empty
        // layout changes.
        ListConfig listConfig = super.getConfig();
        listConfig.setContainerEmptyRes(LayoutRes.vip_pay_order_empty);
        return listConfig;
    }
}
