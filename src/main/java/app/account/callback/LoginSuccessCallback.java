/*
 * Completes a login started from LoginActivity. On success it saves the entered phone number and
 * password under history keys in PreferenceStore, shows a welcome-back toast, returns result code
 * 103 and finishes. On error it shows the server message as a long toast and keeps the screen
 * open.
 */
package app.account.callback;

import com.syravia.common.s.account.LoginActivity;
import com.syravia.common.s.api.bean.UserInfo;

import app.account.share.ResourceIds2;
import app.net.ApiCallback;
import app.statusbar2.AppUtils;
import app.main.common.storage.prefs.PreferenceStore;

public class LoginSuccessCallback implements ApiCallback {

    public final LoginActivity activity;
    public final String phoneNumber;
    public final String password;

    public LoginSuccessCallback(LoginActivity activity, String phoneNumber, String password) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.password = password;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to UserInfo, so a reply of any other type throws ClassCastException
        // here before anything is saved.
        UserInfo userInfo = (UserInfo) result;
        PreferenceStore.putString("LOGIN_PHONE_NUMBER_HISTORY", phoneNumber);
        PreferenceStore.putString("LOGIN_PASSWORD_HISTORY", password);
        AppUtils.showShortToast(ResourceIds2.vip_welcome_come_back);
        activity.setResult(103);
        activity.finish();
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showLongToast(message);
    }
}
