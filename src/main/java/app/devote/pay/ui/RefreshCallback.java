/*
 * Updates an order after a successful refresh: it posts a RefreshEvent, sets the order's
 * codeStatus to 3, saves the order through VipModel and redraws the fragment. A failure does
 * nothing.
 */
package app.devote.pay.ui;

import com.syravia.common.s.devote.PayOrderDetailFragment;

import org.greenrobot.eventbus.EventBus;
import app.pay.account.VipModel;
import vip.api.ResultCallback;
import vip.bean.RefreshEvent;

public class RefreshCallback implements ResultCallback {
    public final PayOrderDetailFragment fragment;

    public RefreshCallback(PayOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        EventBus.getDefault().post(new RefreshEvent());
        // getOrder is called twice in a row, so the same order object must come back for the save
        // to include the new status.
        PayOrderDetailFragment.getOrder(fragment).codeStatus = 3;//刷新成功，更新订单状态
        VipModel.getInstance().savePayOrder(PayOrderDetailFragment.getOrder(fragment));
        fragment.showOrderDetail();
    }

    @Override
    public void onFailure(String errorMessage) {
    }
}
