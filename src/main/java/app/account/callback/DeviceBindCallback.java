/*
 * Handles the reply to the device-bind request made from DeviceBindActivity. Both outcomes close
 * the activity's progress dialog when one exists. Success also returns result code 206 and
 * finishes the screen. An error only shows the server message, so the screen stays open for
 * another attempt.
 */
package app.account.callback;

import com.syravia.common.s.account.DeviceBindActivity;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;

public class DeviceBindCallback implements ApiCallback {

    public final DeviceBindActivity activity;

    public DeviceBindCallback(DeviceBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        if (DeviceBindActivity.getProgressDialog(activity) != null) {
            DeviceBindActivity.getProgressDialog(activity).dismiss();
        }
        activity.setResult(206);
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showShortToast(message);
        if (DeviceBindActivity.getProgressDialog(activity) != null) {
            DeviceBindActivity.getProgressDialog(activity).dismiss();
        }
    }
}
