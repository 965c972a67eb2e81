/*
 * Turns an OkHttp response for a Weibo search into a list of NetImage for the subscriber. It reads
 * the body as UTF-8 text and parses it with BindingAdapters.parseNetImages.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import data.binding.BindingAdapters;

import rx.Subscriber;

public class WeiboResponseCallback implements Callback {

    public final Subscriber subscriber;

    public WeiboResponseCallback(WeiboSearchAction action, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure sends the IOException itself to onError and then also calls
        // onCompleted.
        subscriber.onError(e);
        subscriber.onCompleted();
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {

        // This read sits outside the try, so an IOException here leaves onResponse instead of
        // reaching the subscriber.
        final String jString = response.body().source().readUtf8();


        try {
            final List<NetImage> imageList = BindingAdapters.parseNetImages(jString);
            subscriber.onNext(imageList);
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure reaches the subscriber as a generic Throwable and is not followed by
            // onCompleted.
            subscriber.onError(new Throwable("error"));
        }
    }
}
