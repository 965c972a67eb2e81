/*
 * Reports a Bmob update outcome to an ApiCallback. With no exception the caller gets a null
 * success value; otherwise it gets the error code and a derived message.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.net.ApiCallback;
import app.statusbar2.Logger;
import app.util.AppUtils2;

public class VipUpdateListener extends UpdateListener {

    public final ApiCallback callback;

    public VipUpdateListener(VipModel outer, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(BmobException e) {
        if (e != null) {
            if (callback != null) {
                callback.onError(e.getErrorCode(), AppUtils2.getErrorMessage(e));
            }
            // The failure is logged even when there is no callback, so it is still recorded.
            Logger.error("VipModel", AppUtils2.describeException(e));
        } else {
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }
}
