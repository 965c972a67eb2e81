/*
 * Handles the first reset-password step for the number given at construction. On success it clears
 * the presenter's loading state, asks VipModel to send an SMS code to that number and closes any
 * progress dialog, leaving the screen open. On error it shows the message and closes the dialog.
 */
package app.account.callback;

import com.syravia.common.s.account.ResetPasswordActivity;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;
import app.pay.account.VipModel;

public class ResetPasswordSubmitCallback implements ApiCallback {

    public final ResetPasswordActivity activity;
    public final String phoneNumber;

    public ResetPasswordSubmitCallback(ResetPasswordActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onSuccess(Object result) {
        ResetPasswordActivity.getPresenter(activity).dismissLoading();
        // Unlike ResetPasswordCallback, this callback returns no result to the caller and does not
        // finish the activity.
        VipModel.getInstance().requestSmsCode(phoneNumber);
        if (ResetPasswordActivity.getProgressDialog(activity) != null) {
            ResetPasswordActivity.getProgressDialog(activity).dismiss();
        }
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showShortToast(message);
        if (ResetPasswordActivity.getProgressDialog(activity) != null) {
            ResetPasswordActivity.getProgressDialog(activity).dismiss();
        }
    }
}
