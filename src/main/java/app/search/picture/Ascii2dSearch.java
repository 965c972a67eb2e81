/*
 * Observable source that posts the stored image URL as the "uri" parameter to the ascii2d URI
 * search endpoint. Each subscription sends one request and relays its outcome to the subscriber
 * through Ascii2dResultCallback.
 */
package app.search.picture;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

import app.account.share.ResultNavigator;
import app.common.text.builder.MessageBuilder;

import lib.http.RequestHeaders;
import net.http.RequestParams;

/**
 * ascii2d.net 搜索
 */
public final class Ascii2dSearch implements Observable.OnSubscribe<String> {
    public final String uri;

    public Ascii2dSearch(String imageUrl) {
        uri = imageUrl;
    }

    @Override
    public void call(Subscriber<? super String> arg) {
        // Cast to the raw Subscriber type so it can be passed to the callback, which holds an
        // untyped subscriber.
        final rx.Subscriber emitter = (rx.Subscriber) arg;
        final String url = "https://ascii2d.net/search/uri";
        RequestParams parm = new RequestParams();
        MessageBuilder.put(parm, "uri", uri, parm.paramMap);
        try {
            //这里获取搜索结果呢
            ResultNavigator.search(url, new RequestHeaders(), parm, new Ascii2dResultCallback(this, emitter));
        } catch (IOException ex) {
            // An IOException raised while starting the request becomes an Rx error carrying the
            // exception message, and no callback result follows.
            ex.printStackTrace();
            emitter.onError(new Throwable(ex.getMessage()));
            emitter.onCompleted();
        }
    }


}
