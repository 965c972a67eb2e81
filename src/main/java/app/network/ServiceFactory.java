package app.network;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.search.picture.ImageActions;

import u2d1.u2cbu2cb;
import u2d1.u2d1u2d1;

/**
 * 描述：提供搜索图片的网络请求接口
 */

public class ServiceFactory {

    public static SearchCallback service;

    /**
     * The service is built lazily on first call and then reused; the check is not synchronized, so
     * two threads calling it at once may each build one.
     */
    public static SearchCallback getService(){
        if (service == null){
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();//日志拦截
            CacheControlInterceptor cacheControlInterceptor = new CacheControlInterceptor();//缓存拦截
            // The level is set but this interceptor is never added to the client, so nothing is
            // logged.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Cache control runs before the header interceptor, and both are application
            // interceptors, so they run in the order they are added.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(cacheControlInterceptor)
                    .cache(ImageActions.createNetCache())
                    .addInterceptor(new HeaderInterceptor())
                    .retryOnConnectionFailure(true)
                    .build();
            u2cbu2cb.u2bb_2 builder = new u2cbu2cb.u2bb_2();
            // The base URL ends in "/", so relative service paths resolve under "pics/".
            u2d1u2d1.ʻ("http://pic.sogou.com/pics/", "baseUrl == null");
            builder.ʻ(HttpUrl.get("http://pic.sogou.com/pics/"));
            u2d1.u2bc.u2bb.u2bb_2 callAdapterFactory = u2d1.u2bc.u2bb.u2bb_2.ʻ();
            List<u2d1.u2cb_2.u2bb_2> callAdapterFactories = builder.ʾ;
            u2d1u2d1.ʻ(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            u2d1.u2bb.u2bb.u2c9_2 converterFactory = u2d1.u2bb.u2bb.u2c9_2.ʻ();
            List<u2d1.u2bd_2.u2bb_2> converterFactories = builder.ʿ;
            u2d1u2d1.ʻ(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            builder.ʻ(httpClient);
            // This must come last, after the adapter, the converter and the client have all been
            // registered on the builder.
            service = builder.ʻ().ʻ(SearchCallback.class);
        }
        return service;
    }
}
