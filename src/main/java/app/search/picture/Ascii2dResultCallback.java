package app.search.picture;

import java.io.InputStream;

import http.request.ResponseCallback;

import ImageCallbacks.Subscriber;

import app.search.picture.data.debug.log.SearchCallback;
import app.util.ListUtils;
import app.common.text.builder.MessageBuilder;

/**
 * Describe: 收到回调
 */

public class Ascii2dResultCallback implements ResponseCallback {
    public final Subscriber emitter;

    public Ascii2dResultCallback(Ascii2dSearch search, Subscriber emit) {
        emitter = emit; //收到结果后，送出的被观察者
    }

    @Override
    public void onResponse(String reditect, int status, InputStream responseBody) {
        // A non-empty redirect is taken as the result link and emitted once before completing.
        if (ListUtils.isNotEmpty(reditect)) {
            emitter.onNext(reditect);
            emitter.onComplete();
        } else {
            // An empty link is reported as an error, then the stream is still completed.
            MessageBuilder.error("链接为空", emitter);
            emitter.onComplete();
        }
    }

    @Override
    public void onFailure(int errorCode) {
        SearchCallback.log("error: " + errorCode);
        // The failure code becomes the error message; onComplete is not called on this path.
        emitter.onError(new Throwable(MessageBuilder.format("code: ", errorCode)));
    }
}
