/*
 * Completes a Bmob login. On success the user is stored in VipModel, the caller is told, and then
 * the device is registered through initLogin; on failure only the Bmob error code and message are
 * reported.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.syravia.common.s.api.bean.UserInfo;

import app.net.ApiCallback;
import app.util.AppUtils2;

/**
 * Stores the logged-in user, notifies the caller with it, then starts initLogin.
 */
public class UserLoginListener extends SaveListener<UserInfo> {

    public final VipModel model;
    public final ApiCallback callback;

    public UserLoginListener(VipModel model, ApiCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(UserInfo user, BmobException e) {
        if (e == null) {
            model.setUserInfo(user);
            if (callback != null) {
                callback.onSuccess(user);
            }
            // Runs after the callback, whose code already sees model.userInfo set to this user;
            // initLogin matches on the objectId just stored.
            model.initLogin(user.getObjectId(), user.getUsername(), "");
        } else if (callback != null) {
            callback.onError(e.getErrorCode(), AppUtils2.getErrorMessage(e));
        }
    }
}
