/*
 * Success path after a VIP member submits an activation code. It places the order with the literal
 * 3 from the listener's fields, shows a renewal-success toast, dismisses the dialog, refreshes the
 * VIP views and expands the app bar with animation. Failures are ignored.
 */
package app.devote.pay.ui;

import android.widget.Toast;

import com.syravia.common.s.devote.DevotePayActivity;

import vip.api.ResultCallback;

public class PayRenewSuccessCallback implements ResultCallback {

    public final VipCodeClickListener params;

    public PayRenewSuccessCallback(VipCodeClickListener params) {
        this.params = params;
    }

    @Override
    public void onSuccess() {
        DevotePayActivity.placeOrder(params.activity, params.payContext, params.payParams, params.vipCode, 3);
        Toast.makeText(params.activity, "续费成功，感谢贵用户的支持！", Toast.LENGTH_SHORT).show();
        params.callback.dismiss();
        params.activity.updateVipViews();
        DevotePayActivity.getAppBarLayout(params.activity).setExpanded(true, true);
    }

    @Override
    public void onFailure(String message) {
        // 不处理
    }

}
