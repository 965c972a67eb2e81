/*
 * OkHttp callback that routes each finished call. Transport failures reach the main thread through
 * FailureNotifier. Responses are parsed by HttpUtil.parseResponse on OkHttp's worker thread, which
 * then posts its own result to the main thread.
 */
package app.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpCallback implements Callback {

    public final Class responseType;
    public final ApiCallback listener;

    public HttpCallback(ApiCallback listener, Class type) {
        this.listener = listener;
        this.responseType = type;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // With no listener there is nobody to notify, so the failure is dropped.
        if (listener == null) return;
        HttpUtil.mainHandler.post(new FailureNotifier(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        HttpUtil.parseResponse(response, responseType, listener);
    }

}
