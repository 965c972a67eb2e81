/*
 * Handles the reply to a password change from ModifyPasswordActivity. Success shows a confirmation
 * toast, closes any progress dialog and finishes the screen without setting a result. An error
 * shows the server message and closes the dialog, but leaves the screen open for another try.
 */
package app.account.callback;

import com.syravia.common.s.account.ModifyPasswordActivity;

import app.account.share.ResourceIds2;
import app.net.ApiCallback;
import app.statusbar2.AppUtils;

public class ModifyPasswordCallback implements ApiCallback {

    public final ModifyPasswordActivity activity;

    public ModifyPasswordCallback(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        AppUtils.showShortToast(ResourceIds2.vip_account_modify_password_success);
        if (ModifyPasswordActivity.getProgressDialog(activity) != null) {
            ModifyPasswordActivity.getProgressDialog(activity).dismiss();
        }
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showShortToast(message);
        if (ModifyPasswordActivity.getProgressDialog(activity) != null) {
            ModifyPasswordActivity.getProgressDialog(activity).dismiss();
        }
    }
}
