/*
 * OkHttp interceptor that passes the request on unchanged and replaces the response body with a
 * ProgressResponseBody tied to one listener.
 */
package net.download.progress.okhttp.interceptor;

import java.io.IOException;

import app.progress.api.ProgressListener;
import app.progress.body.ProgressResponseBody;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each response body so that reading it reports the download progress to the listener.
 */
public class ProgressInterceptor implements Interceptor {
    public final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only the body is replaced; newBuilder carries over status and headers, and progress is
        // reported as the caller reads the body.
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }
}
