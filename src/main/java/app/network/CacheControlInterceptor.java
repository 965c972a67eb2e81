/*
 * Rewrites caching on requests and responses according to the single AppConfig.isCacheEnabled()
 * switch. When caching is off, the request is forced to the cache. The response is then stamped
 * with a long stale allowance so that stored entries stay usable.
 */
package app.network;

import java.io.IOException;

import app.base.config.AppConfig;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // FORCE_CACHE sets only-if-cached, so OkHttp answers from its cache and never from the
        // network. When nothing is cached, OkHttp returns its own unsatisfiable 504 response.
        if (!AppConfig.isCacheEnabled()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        Response response = chain.proceed(request);
        // The flag is read a second time here, so a change made between the request and the
        // response picks the other header branch.
        if (AppConfig.isCacheEnabled()) {
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + 3600)
                    .removeHeader("Pragma").build();
        } else {
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                    .removeHeader("Pragma").build();
        }
    }

}
