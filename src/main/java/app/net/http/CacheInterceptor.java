/*
 * Lets OkHttp's cache serve responses when the device is offline. With no network the outgoing
 * request is forced to read from the cache, and after it proceeds the response's Cache-Control
 * header is replaced according to connectivity. Both checks read NetworkMonitor's cached network
 * type.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        //无网络时，强制使用缓存
        if (NetworkMonitor.getCurrentType() == NetworkMonitor.NetworkType.NONE) {
            // With FORCE_CACHE and no stored response, OkHttp answers with a 504 instead of going
            // to the network.
            req = req.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        Response res = chain.proceed(req);

        //有网络时，缓存有效期1小时，无网络时有效期4周
        if (NetworkMonitor.isConnected()) {
            int maxAge = 3600;
            // 有网络时, 最大保存时长为1小时
            res = res.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 无网络时，设置超时为4周
            int maxStale = 60 * 60 * 24 * 28;
            // 60 * 60 * 24 * 28 = 2,419,200 seconds, which is 28 days.
            res = res.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }
        return res;
    }

}
