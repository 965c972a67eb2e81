/*
 * Builds GET requests from a url plus a query map and runs them on the client from OkHttpProvider,
 * either queued with a callback or blocking. handler is a static Handler bound to the main looper,
 * for posting work to the UI thread.
 */
package app.net.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET helpers over the shared OkHttp client, and the main-looper handler MainThreadCallback posts to.
 */
public class MainHandler {
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Returns null for a null map.
     */
    public static Headers toHeaders(Map<String, String> headers) {
        if (headers == null) return null;
        // Headers.of throws if any name or value is null.
        return Headers.of(headers);
    }

    /**
     * Appends the params to the url as query parameters; values already percent-encoded by the
     * caller (Uri.encode) are kept as they are.
     */
    private static HttpUrl buildUrl(String url, Map<String, String> params) {
        // HttpUrl.parse returns null for anything but a valid http or https url, and newBuilder
        // then throws a NullPointerException.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Example: url "/s" on a host with {q: "a%20b"} gives "/s?q=a%20b"; the value is
                // sent exactly as given.
                builder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Asynchronous GET; the callback runs on OkHttp's worker thread.
     */
    public static void get(String url, Map<String, String> params, Callback callback) {
        Request request = new Request.Builder().url(buildUrl(url, params)).get().build();
        OkHttpProvider.getClient().newCall(request).enqueue(callback);
    }

    /**
     * Synchronous GET, for callers already off the main thread.
     */
    public static Response request(String url, Map<String, String> params) throws IOException {
        Request request = new Request.Builder().url(buildUrl(url, params)).get().build();
        return OkHttpProvider.getClient().newCall(request).execute();
    }
}
