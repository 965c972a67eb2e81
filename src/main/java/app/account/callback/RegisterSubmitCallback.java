/*
 * Handles the reply to the registration submit. On success it does not finish the screen itself.
 * It chains a VipModel login with the same phone number and password and passes itself to
 * RegisterLoginCallback, which completes the flow. On error it shows the message and closes any
 * progress dialog.
 */
package app.account.callback;

import com.syravia.common.s.account.RegisterActivity;
import com.syravia.common.s.api.bean.UserInfo;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;
import app.pay.account.VipModel;

public class RegisterSubmitCallback implements ApiCallback {

    public final RegisterActivity activity;
    /**
     * RegisterLoginCallback reads this field and the password directly to fill the login history.
     */
    public final String phoneNumber;
    public final String password;

    public RegisterSubmitCallback(RegisterActivity activity, String phoneNumber, String password) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.password = password;
    }

    @Override
    public void onSuccess(Object result) {
        UserInfo userInfo = (UserInfo) result;
        // The progress dialog stays up during this login, and RegisterLoginCallback dismisses it
        // on either outcome.
        VipModel.getInstance().login(phoneNumber, password, new RegisterLoginCallback(this));
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showShortToast(message);
        if (RegisterActivity.getProgressDialog(activity) != null) {
            RegisterActivity.getProgressDialog(activity).dismiss();
        }
    }
}
