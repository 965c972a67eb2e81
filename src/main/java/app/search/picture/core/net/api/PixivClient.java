/*
 * Lazily builds one PixivApi on first use and hands the same instance to every later caller.
 */
package app.search.picture.core.net.api;

import app.network.HeaderInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Pixiv API service once, like app.network.ServiceFactory does for the search service.
 */
public class PixivClient {

    /**
     * Null until the first getService call; because the field is public, any code that assigns it
     * replaces the service every later call returns.
     */
    public static PixivApi service;

    public static PixivApi getService() {
        if (service == null) {
            // Every request passes through HeaderInterceptor, and OkHttp retries a request whose
            // connection fails.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .retryOnConnectionFailure(true)
                    .build();
            // The base url ends with a slash so that relative paths such as v1/search/ resolve
            // under it. Gson parses the JSON answers, and the RxJava adapter lets the methods
            // return Observable.
            service = new Retrofit.Builder()
                    .baseUrl("https://app-api.pixiv.net/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(httpClient)
                    .build()
                    .create(PixivApi.class);
        }
        return service;
    }
}
