/*
 * Receives the result of the status re-check started by VipCheckCallback. Either way it finishes
 * the activity hosting that callback's fragment, and a failure also shows its message as a short
 * toast.
 */
package app.devote.pay.ui;

import app.statusbar2.AppUtils;

import vip.api.ResultCallback;

public class FinishAfterPayCallback implements ResultCallback {

    public final VipCheckCallback host;

    public FinishAfterPayCallback(VipCheckCallback host) {
        this.host = host;
    }

    @Override
    public void onSuccess() {
        // 直接结束当前页面
        host.fragment.getActivity().finish();
    }

    @Override
    public void onFailure(String message) {
        // 直接结束当前页面
        host.fragment.getActivity().finish();

        AppUtils.showShortToast(message);
    }

}
