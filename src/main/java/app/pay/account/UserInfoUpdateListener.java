/*
 * Finishes the device-binding save started by UserInfoRefreshCallback. On success, the saved clone
 * replaces the model's user info and the caller gets a null success value. On failure, the Bmob
 * error code and a derived message are reported.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.util.AppUtils2;
import com.syravia.common.s.api.bean.UserInfo;

public class UserInfoUpdateListener extends UpdateListener {

    public final UserInfoRefreshCallback outer;

    public final UserInfo info;

    public UserInfoUpdateListener(UserInfoRefreshCallback outer, UserInfo info) {
        this.outer = outer;
        this.info = info;
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            // The model changes only after the server has accepted the update.
            outer.model.setUserInfo(info);
            if (outer.callback != null) {
                outer.callback.onSuccess(null);
            }
        } else {
            if (outer.callback != null) {
                outer.callback.onError(e.getErrorCode(), AppUtils2.getErrorMessage(e));
            }
        }
    }
}
