/*
 * Handles the reply to a phone number change from ModifyPhoneNumActivity. Success shows a
 * confirmation toast, closes any progress dialog and finishes without a result code. An error
 * shows the server message and closes the dialog, keeping the screen so the user can edit and
 * resubmit.
 */
package app.account.callback;

import com.syravia.common.s.account.ModifyPhoneNumActivity;

import app.account.share.ResourceIds2;
import app.net.ApiCallback;
import app.statusbar2.AppUtils;

public class ModifyPhoneNumCallback implements ApiCallback {

    public final ModifyPhoneNumActivity activity;

    public ModifyPhoneNumCallback(ModifyPhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        AppUtils.showShortToast(ResourceIds2.vip_account_modify_phone_num_success);
        if (ModifyPhoneNumActivity.getProgressDialog(activity) != null) {
            ModifyPhoneNumActivity.getProgressDialog(activity).dismiss();
        }
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showShortToast(message);
        if (ModifyPhoneNumActivity.getProgressDialog(activity) != null) {
            ModifyPhoneNumActivity.getProgressDialog(activity).dismiss();
        }
    }
}
