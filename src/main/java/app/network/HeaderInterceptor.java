/*
 * OkHttp interceptor that adds headers chosen by the request's host before passing the request on.
 * The API host gets a language header and a bearer token read from shared preferences. The OAuth
 * host gets a fixed set of client-identifying headers and a form content type. Every other host
 * gets a generic browser user agent. Each branch rebuilds the request and returns the response
 * from chain.proceed.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.jude.utils.JUtils;

/**
 * 描述：拦截每个请求，按请求的域名添加对应的请求头
 */

public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only the pixiv API host, matched exactly, gets the pixiv bearer token.
        if(chain.request().url().host().equals("app-api.pixiv.net")) {
            String token = JUtils.getSharedPreference().getString("pixivToken", "");
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("Accept-Language", "zh_CN")
                    .addHeader("Authorization", "Bearer " + token)
                    .build());
        }else if (chain.request().url().host().equals("oauth.secure.pixiv.net")){//如果是登录contemt-type变了，请求头要变
            // addHeader appends rather than replaces, so a header the caller already set would be
            // sent twice.
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("Host","oauth.secure.pixiv.net")
                    .addHeader("Accept-Language", "zh_CN")
                    .addHeader("User-Agent", "PixivAndroidApp/5.0.60 (Android 4.4.4; M353)")
                    .addHeader("App-OS", "android")
                    .addHeader("App-OS-Version", "4.4.4")
                    .addHeader("App-Version", "5.0.60")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("Connection", "Keep-Alive")
                    .build());
        }else {
            // Fallback for every host not matched above.
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("User-Agent", "Mozilla/5.0")
                    .addHeader("Accept-Language", "zh_CN")
                    .build());
        }
    }
}
