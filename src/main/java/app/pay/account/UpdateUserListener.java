/*
 * Finishes a user update for a PhoneNumberUpdateCallback, reading its model, phoneNumber and
 * callback fields. On success the stored user is replaced and login is re-initialised, with the
 * phone number rather than the username as the second argument.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.syravia.common.s.api.bean.UserInfo;

import app.util.AppUtils2;
import app.net.ApiCallback;

public class UpdateUserListener extends UpdateListener {

    public final PhoneNumberUpdateCallback owner;
    public final UserInfo user;

    public UpdateUserListener(PhoneNumberUpdateCallback owner, UserInfo user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            owner.model.setUserInfo(user);
            owner.model.initLogin(user.getObjectId(), owner.phoneNumber, "");
            ApiCallback callback = owner.callback;
            if (callback != null) callback.onSuccess(null);
        } else {
            ApiCallback callback = owner.callback;
            // The failure path forwards both the Bmob error code and the message from AppUtils2.
            if (callback != null) callback.onError(e.getErrorCode(), AppUtils2.getErrorMessage(e));
        }
    }
}
