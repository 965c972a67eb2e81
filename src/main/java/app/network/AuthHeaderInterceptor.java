/*
 * Adds client identity and signing headers to every OkHttp request before passing it on down the
 * chain. On each call it reads the stored bearer token from preferences and formats the current
 * time. It hashes that time joined with ApiConstants.SECRET and sends both the time and the hash,
 * so the two always come from the same instant.
 */
package app.network;

import android.os.Build;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.config.AppConfig;
import app.util.MessageBuilder;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A missing preference yields the empty default, so the header is then just "Bearer "
        // followed by nothing.
        String pixivToken = AppConfig.getPreferences().getString("pixivToken", "");
        // Formatted once and reused below, so X-Client-Time and the hashed input carry the same
        // string.
        String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.SIMPLIFIED_CHINESE).format(new Date());
        String hash = ApiConstants.hash(MessageBuilder.of(time).append(ApiConstants.SECRET).toString());
        // User-Agent is removed before it is added, so only this value is sent. The other
        // addHeader calls append, so a header already on the request would be sent twice.
        // App-Version uses header(), which replaces any existing value.
        Request.Builder builder = chain.request().newBuilder()
                .removeHeader("User-Agent")
                .addHeader("Authorization", "Bearer " + pixivToken)
                .addHeader("User-Agent", MessageBuilder.of("PixivAndroidApp/5.0.155 (Android ").append(Build.VERSION.RELEASE).append("; ").append(Build.MODEL).append(")").toString())
                .addHeader("Accept-Language", ApiConstants.LOCALE.getLanguage() + "_" + ApiConstants.LOCALE.getCountry())
                .addHeader("App-OS", "Android")
                .addHeader("App-OS-Version", Build.VERSION.RELEASE)
                .header("App-Version", "5.0.166")
                .addHeader("X-Client-Time", time)
                .addHeader("X-Client-Hash", hash);
        return chain.proceed(builder.build());
    }
}
