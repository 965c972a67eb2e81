/*
 * Lazily builds one shared OkHttpClient and reuses it afterwards. Its interceptors run in this
 * order: body-level logging, then CacheInterceptor, then those in the interceptors list, in list
 * order. It also retries requests after connection failures.
 */
package app.net.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpProvider {
    static {
        new HashMap<>();
    }
    public static volatile OkHttpClient client;
    /**
     * Only entries present at the first getClient call are used; later entries have no effect,
     * because the built client is reused.
     */
    public static List<Interceptor> interceptors = new ArrayList<>();

    public static OkHttpClient getClient() {
        if (client == null) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(logger)
                    .addInterceptor(new CacheInterceptor())
                    .retryOnConnectionFailure(true);
            for (Interceptor i : interceptors) {
                builder.addInterceptor(i);
            }
            client = builder.build();
        }
        return client;
    }
}
