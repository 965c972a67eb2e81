/*
 * Handles the first step of registration for a given phone number. On success it clears the
 * presenter's loading state, asks VipModel to send an SMS code to that number and closes any
 * progress dialog, while the screen stays open. On error it shows the message and closes the
 * dialog.
 */
package app.account.callback;

import com.syravia.common.s.account.RegisterActivity;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;
import app.pay.account.VipModel;

public class RegisterCallback implements ApiCallback {

    public final RegisterActivity activity;
    public final String phoneNumber;

    public RegisterCallback(RegisterActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onSuccess(Object result) {
        RegisterActivity.getPresenter(activity).dismissLoading();
        // The code is sent to the number captured at construction, not to the current text of the
        // input field.
        VipModel.getInstance().requestSmsCode(phoneNumber);
        if (RegisterActivity.getProgressDialog(activity) != null) {
            RegisterActivity.getProgressDialog(activity).dismiss();
        }
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showShortToast(message);
        if (RegisterActivity.getProgressDialog(activity) != null) {
            RegisterActivity.getProgressDialog(activity).dismiss();
        }
    }
}
