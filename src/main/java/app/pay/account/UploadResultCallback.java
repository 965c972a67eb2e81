/*
 * Wraps an ApiCallback so that any successful upload response is reported as a fixed success
 * message instead of the response itself. Errors pass through with their code and message
 * unchanged.
 */
package app.pay.account;

import org.json.JSONObject;

import app.net.ApiCallback;

public final class UploadResultCallback implements ApiCallback {
    public final ApiCallback callback;

    public UploadResultCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject res = (JSONObject) result;
        if (callback != null) {
            callback.onSuccess("上传成功");
        }
    }

    @Override
    public void onError(int error, String message) {
        if (callback != null) {
            callback.onError(error, message);
        }
    }
}
