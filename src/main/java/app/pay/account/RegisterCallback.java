/*
 * Handles a registration result the same way as a login: the returned user is saved to VipModel,
 * the caller's onSuccess fires, and initLogin gets the object id, username and an empty third
 * argument. On error, only the message is passed on and the error code is dropped.
 */
package app.pay.account;

import com.syravia.common.s.api.bean.UserInfo;

import app.net.BmobResultListener;
import vip.api.ResultCallback;

public class RegisterCallback extends BmobResultListener<UserInfo> {

    public final VipModel vipManager;
    public final ResultCallback callback;

    public RegisterCallback(VipModel vipManager, ResultCallback callback) {
        this.vipManager = vipManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserInfo user) {
        vipManager.setUserInfo(user);
        if (callback != null) callback.onSuccess();
        vipManager.initLogin(user.getObjectId(), user.getUsername(), "");
    }

    @Override
    public void onError(int i, String s) {
        if (callback != null) callback.onFailure(s);
    }
}
