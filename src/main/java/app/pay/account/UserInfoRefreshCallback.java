/*
 * After a preceding request succeeds, this binds the model's device id to a clone of its user info
 * and saves that clone remotely. UserInfoUpdateListener completes the chain, and errors go to the
 * caller's callback.
 */
package app.pay.account;

import app.net.ApiCallback;
import com.syravia.common.s.api.bean.UserInfo;

public class UserInfoRefreshCallback implements ApiCallback {
    public final VipModel model;

    public final ApiCallback callback;

    public UserInfoRefreshCallback(VipModel model, ApiCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        UserInfo cloneInfo = model.userInfo.clone();
        // If clone returns null, nothing is saved and the callback is never called.
        if (cloneInfo != null) {
            cloneInfo.bindDevice(model.getDeviceId());
            cloneInfo.update(new UserInfoUpdateListener(this, cloneInfo));
        }
    }

    @Override
    public void onError(int error, String message) {
        if (callback != null) {
            callback.onError(error, message);
        }
    }
}
