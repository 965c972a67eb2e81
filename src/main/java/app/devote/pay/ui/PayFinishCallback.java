/*
 * Receives the result of the status re-check started by PayVipCheckCallback. Both outcomes finish
 * that callback's activity, and a failure also shows its message as a short toast.
 */
package app.devote.pay.ui;

import app.statusbar2.AppUtils;

import vip.api.ResultCallback;

public class PayFinishCallback implements ResultCallback {

    public final PayVipCheckCallback host;

    public PayFinishCallback(PayVipCheckCallback host) {
        this.host = host;
    }

    @Override
    public void onSuccess() {
        // 直接结束当前页面
        host.activity.finish();
    }

    @Override
    public void onFailure(String message) {
        // 直接结束当前页面
        host.activity.finish();

        AppUtils.showShortToast(message);
    }

}
