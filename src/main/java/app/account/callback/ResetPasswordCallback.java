/*
 * Handles the reply to the password reset submit from ResetPasswordActivity. On success it
 * confirms with a toast, closes any progress dialog and returns result code 101. The result
 * carries the phone number from the activity's input field. On error it shows the message and
 * keeps the screen open.
 */
package app.account.callback;

import android.content.Intent;

import com.syravia.common.s.account.ResetPasswordActivity;

import app.account.share.ResourceIds2;
import app.net.ApiCallback;
import app.statusbar2.AppUtils;

public class ResetPasswordCallback implements ApiCallback {

    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        AppUtils.showShortToast(ResourceIds2.vip_account_reset_password_success);
        if (ResetPasswordActivity.getProgressDialog(activity) != null) {
            ResetPasswordActivity.getProgressDialog(activity).dismiss();
        }
        Intent intent = new Intent();
        // The number is read from the edit field when the reply arrives, so any edit made during
        // the request is what gets returned.
        intent.putExtra("forget_password_phone_num", ResetPasswordActivity.getPhoneNumberEdit(activity).getText().toString());
        activity.setResult(101, intent);
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showShortToast(message);
        if (ResetPasswordActivity.getProgressDialog(activity) != null) {
            ResetPasswordActivity.getProgressDialog(activity).dismiss();
        }
    }
}
