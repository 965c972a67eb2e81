/*
 * Finishes the continue-VIP screen when its request returns. On success it closes the activity's
 * progress dialog, hands result code 205 back to the launching activity and finishes. On failure
 * it shows the server message, closes the dialog and leaves the screen open.
 */
package app.account.callback;

import com.syravia.common.s.account.ContinueVipLifeActivity;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;

public class ContinueVipLifeCallback implements ApiCallback {

    public final ContinueVipLifeActivity activity;

    public ContinueVipLifeCallback(ContinueVipLifeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ContinueVipLifeActivity.getProgressDialog(activity).dismiss();
        activity.setResult(205);
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showShortToast(message);
        ContinueVipLifeActivity.getProgressDialog(activity).dismiss();
    }
}
