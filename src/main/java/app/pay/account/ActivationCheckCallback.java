/*
 * Turns the raw activation-check result into a plain success or error for an ApiCallback. A result
 * counts as success only when it is a non-null ActivateResult whose valid flag is set, and
 * transport errors are relayed unchanged.
 */
package app.pay.account;

import app.net.ApiCallback;
import app.net.BmobResultListener;
import vip.bean.ActivateResult;

public class ActivationCheckCallback extends BmobResultListener {

    public final ApiCallback callback;

    public ActivationCheckCallback(VipModel outer, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        ActivateResult activateResult = (ActivateResult) result;
        if (activateResult != null && activateResult.valid) {
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            if (callback != null) {
                // A null result and an invalid code both take this path, with code -1 and a fixed
                // message.
                callback.onError(-1, "激活码错误，请检查是否有误");
            }
        }
    }

    @Override
    public void onError(int error, String message) {
        if (callback != null) {
            callback.onError(error, message);
        }
    }
}
