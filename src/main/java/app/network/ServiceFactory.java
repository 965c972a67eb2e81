/*
 * Lazily builds and caches one Retrofit implementation of SearchCallback. On the first call it
 * creates an OkHttp client with the cache-control interceptor, a network cache and
 * HeaderInterceptor. It then configures Retrofit with a fixed base URL, a Gson converter and an
 * RxJava call adapter. Later calls return the stored instance.
 */
package app.network;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.search.picture.ImageActions;

import java.util.Objects;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 描述：提供搜索图片的网络请求接口
 */

public class ServiceFactory {

    /**
     * Null until the first getService call; it is public, so outside code can also read or replace
     * it.
     */
    public static SearchCallback service;

    public static SearchCallback getService(){
        if (service == null){
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();//日志拦截
            CacheControlInterceptor cacheControlInterceptor = new CacheControlInterceptor();//缓存拦截
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Application interceptors run in the order they are added, so cache-control handling
            // runs before the host headers are added.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(cacheControlInterceptor)
                    .cache(ImageActions.createNetCache())
                    .addInterceptor(new HeaderInterceptor())
                    .retryOnConnectionFailure(true)
                    .build();
            Retrofit.Builder builder = new Retrofit.Builder();
            Objects.requireNonNull("http://pic.sogou.com/pics/", "baseUrl == null");
            builder.baseUrl(HttpUrl.get("http://pic.sogou.com/pics/"));
            retrofit2.converter.gson.GsonConverterFactory callAdapterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
            // converterFactories() returns the builder's own list, so adding to it registers the
            // Gson converter directly.
            List<Converter.Factory> callAdapterFactories = builder.converterFactories();
            Objects.requireNonNull(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            retrofit2.adapter.rxjava.RxJavaCallAdapterFactory converterFactory = retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create();
            // In the same way, this registers the RxJava adapter, which lets SearchCallback
            // methods return Observables.
            List<CallAdapter.Factory> converterFactories = builder.callAdapterFactories();
            Objects.requireNonNull(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            builder.client(httpClient);
            // create builds a proxy that turns SearchCallback method calls into HTTP requests on
            // the client above.
            service = builder.build().create(SearchCallback.class);
        }
        return service;
    }
}
