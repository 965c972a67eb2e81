/*
 * Reports image download progress. A caller registers a ProgressCallback under the exact request
 * url, the OkHttp interceptor wraps matching response bodies in PercentResponseBody, and
 * markLoaded records the url and drops its callback once the image is shown. Both collections are
 * static and thread-safe, so registering on the UI thread and reading on OkHttp's threads may
 * overlap.
 */
package app.http.progress;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor of the image client: a response whose url has a progress callback registered is
 * read through PercentResponseBody, which reports the percent read to it.
 */
public class ImageCache implements Interceptor {

    public interface ProgressCallback {
        void onProgress(int progress);
    }

    /**
     * Progress callbacks by image url.
     */
    public static Map<String, ProgressCallback> progressCallbacks = new ConcurrentHashMap<>();

    /**
     * Urls whose image has been loaded in full.
     */
    public static Set<String> cache = Collections.synchronizedSet(new HashSet<String>());

    /**
     * The image at url is loaded: its progress callback is no longer needed.
     */
    public static void markLoaded(String url) {
        cache.add(url);
        progressCallbacks.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        // Urls are compared in the form HttpUrl.toString gives them, so a registered key must
        // match that form exactly. Responses with no match, or with no body, pass through
        // unchanged.
        if (response.body() == null || !progressCallbacks.containsKey(url)) {
            return response;
        }
        return response.newBuilder()
                .body(new PercentResponseBody(url, response.body()))
                .build();
    }
}
