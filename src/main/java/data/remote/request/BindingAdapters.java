package data.remote.request;

import com.google.gson.Gson;
import com.syravia.android.searchpicturetool.model.bean.DripResult;
import com.syravia.android.searchpicturetool.model.bean.DuiTangAlbumResult;
import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;

import java.util.Arrays;
import java.util.List;

import app.network.HeaderInterceptor;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Tab-source requests: National Geographic China daily albums (dili.bdatu.com), Dribbble shots
 * (the Drip tab) and Duitang album search. Each asks on the io scheduler and answers on the main
 * thread.
 */
public class BindingAdapters {

    public static OkHttpClient client;

    /**
     * One page of the daily album list, newest first.
     */
    public static Observable<GuoJiaDiLi.Album[]> requestPage(final int page) {
        HttpUrl url = HttpUrl.get("http://dili.bdatu.com/jiekou/mains/p" + page + ".html");
        return request(url, GuoJiaDiLi.class).map(GuoJiaDiLi::getAlbum);
    }

    /**
     * One page of shots from the Dribbble API ("list" and "sort" as the API names them).
     */
    public static Observable<List<DripResult>> requestDrip(String sort, String list, int count, int page, String apiKey) {
        HttpUrl.Builder url = HttpUrl.get("https://api.dribbble.com/v1/shots").newBuilder()
                .addQueryParameter("per_page", String.valueOf(count))
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("access_token", apiKey);
        if (sort != null) {
            url.addQueryParameter("sort", sort);
        }
        if (list != null) {
            url.addQueryParameter("list", list);
        }
        return request(url.build(), DripResult[].class).map(Arrays::asList);
    }

    /**
     * Duitang albums matching the keyword, starting at pageIndex (the reply's next_start).
     */
    public static Observable<DuiTangAlbumResult> requestAlbums(String search, int pageIndex) {
        HttpUrl url = HttpUrl.get("https://www.duitang.com/napi/album/list/by_search/").newBuilder()
                .addQueryParameter("kw", search)
                .addQueryParameter("start", String.valueOf(pageIndex))
                .addQueryParameter("limit", "24")
                .addQueryParameter("locale", "zh")
                .addQueryParameter("app_version_code", "110")
                .addQueryParameter("platform_name", "Android")
                .addQueryParameter("app_code", "www.duitang.com")
                .build();
        return request(url, DuiTangAlbumResult.class);
    }

    public static <T> Observable<T> request(final HttpUrl url, final Class<T> type) {
        return Observable.fromCallable(() -> {
            if (client == null) {
                client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
            }
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code() + " " + url);
                }
                return new Gson().fromJson(response.body().charStream(), type);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
