/*
 * Converts a Bmob update outcome into an ApiCallback result. With no exception the caller gets a
 * null success value; otherwise it gets the exception's error code and a message from
 * AppUtils2.getErrorMessage.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.net.ApiCallback;
import app.util.AppUtils2;

public class UsernameUpdateListener extends UpdateListener {

    public final ApiCallback callback;

    public UsernameUpdateListener(VipModel outer, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            // With a null callback, the outcome is dropped without notice.
            if (callback != null) {
                callback.onError(e.getErrorCode(), AppUtils2.getErrorMessage(e));
            }
        }
    }

}
