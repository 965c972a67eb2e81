package ui.binding.adapter;

import android.net.Uri;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Ascii2d search by image url.
 */
public class BindingAdapters {

    /**
     * Asks ascii2d to search the uploaded image url and emits the result page it redirects to.
     */
    public static Observable<String> resolve(final String url) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Request request = new Request.Builder()
                        .url("https://ascii2d.net/search/url/" + Uri.encode(url))
                        .header("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.80 Safari/537.36")
                        .build();
                try {
                    Response response = new OkHttpClient().newCall(request).execute();
                    response.close();
                    if (!response.isSuccessful()) {
                        subscriber.onError(new Throwable("" + response.code()));
                        return;
                    }
                    subscriber.onNext(response.request().url().toString());
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
