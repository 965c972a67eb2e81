/*
 * Second step of registration. RegisterSubmitCallback creates it to log in with the credentials
 * just registered, and it reads the activity, phone number and password from that parent. On
 * either outcome the credentials are written to the login history and the progress dialog is
 * closed. Success returns result code 103 and finishes. Failure still finishes the screen, with a
 * toast telling the user the account was created and they should log in next.
 */
package app.account.callback;

import com.syravia.common.s.account.RegisterActivity;
import com.syravia.common.s.api.bean.UserInfo;

import app.account.share.ResourceIds2;
import app.net.ApiCallback;
import app.statusbar2.AppUtils;
import app.main.common.storage.prefs.PreferenceStore;

public class RegisterLoginCallback implements ApiCallback {

    public final RegisterSubmitCallback parent;

    public RegisterLoginCallback(RegisterSubmitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        UserInfo userInfo = (UserInfo) result;
        PreferenceStore.putString("LOGIN_PHONE_NUMBER_HISTORY", parent.phoneNumber);
        PreferenceStore.putString("LOGIN_PASSWORD_HISTORY", parent.password);
        AppUtils.showShortToast(ResourceIds2.vip_register_account_success);
        if (RegisterActivity.getProgressDialog(parent.activity) != null) {
            RegisterActivity.getProgressDialog(parent.activity).dismiss();
        }
        parent.activity.setResult(103);
        parent.activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        // The account was already created by the earlier step, so the credentials are saved even
        // when this login fails.
        PreferenceStore.putString("LOGIN_PHONE_NUMBER_HISTORY", parent.phoneNumber);
        PreferenceStore.putString("LOGIN_PASSWORD_HISTORY", parent.password);
        AppUtils.showShortToast(ResourceIds2.vip_account_register_success_next_login);
        if (RegisterActivity.getProgressDialog(parent.activity) != null) {
            RegisterActivity.getProgressDialog(parent.activity).dismiss();
        }
        parent.activity.finish();
    }
}
