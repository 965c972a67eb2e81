/*
 * Success path for the order query that VipCodeClickListener sends for a non-VIP user. It places
 * the order with the literal 3 using the listener's context, order and code, posts a RefreshEvent,
 * dismisses the listener's dialog and finishes the activity.
 */
package app.devote.pay.ui;

import com.syravia.common.s.devote.DevotePayActivity;

import vip.api.ResultCallback;
import vip.bean.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class PayRecordCallback implements ResultCallback {

    public final VipCodeClickListener params;

    public PayRecordCallback(VipCodeClickListener params) {
        this.params = params;
    }

    @Override
    public void onSuccess() {
        DevotePayActivity.placeOrder(params.activity, params.payContext, params.payParams, params.vipCode, 3);

        // 发送刷新事件
        EventBus.getDefault().post(new RefreshEvent());

        params.callback.dismiss();

        params.activity.finish();
    }

    @Override
    public void onFailure(String message) {
        // 不处理
    }

}
