/*
 * Reads the secret_code field from a JSON response and forwards it as the success value. An empty
 * field becomes an error with code -1, and transport errors are relayed with a fixed prefix added
 * to their message.
 */
package app.pay.account;

import android.text.TextUtils;

import org.json.JSONObject;

import app.net.ApiCallback;

public final class ActivationCodeCallback implements ApiCallback {
    public final ApiCallback callback;

    public ActivationCodeCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject res = (JSONObject) result;
        if (callback != null) {
            // optString returns an empty string for a missing key, so the isEmpty check covers
            // both absent and blank codes.
            String code = res.optString("secret_code");
            if (!TextUtils.isEmpty(code)) {
                callback.onSuccess(code);
            } else {
                callback.onError(-1, "获取激活码异常！！！");
            }
        }
    }

    @Override
    public void onError(int error, String message) {
        if (callback != null) {
            callback.onError(error, "获取激活码失败：" + message);
        }
    }
}
