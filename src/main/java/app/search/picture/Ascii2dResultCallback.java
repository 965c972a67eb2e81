/*
 * Bridges an HTTP callback to an Rx subscriber. A non-empty redirect string is emitted as the
 * single result, an empty one becomes an error, and a failure code becomes an error.
 */
package app.search.picture;

import java.io.InputStream;

import lib.http.HttpCallback;

import rx.Subscriber;

import com.jude.utils.JUtils;
import app.util.ListUtils;

/**
 * Describe: 收到回调
 */

public class Ascii2dResultCallback implements HttpCallback {
    public final Subscriber emitter;

    /**
     * The search argument is not kept; only the subscriber is stored.
     */
    public Ascii2dResultCallback(Ascii2dSearch search, Subscriber emit) {
        emitter = emit; //收到结果后，送出的被观察者
    }

    @Override
    public void onResponse(String reditect, int status, InputStream responseBody) {
        // Only the redirect argument is read; the status and response body are not used.
        if (ListUtils.isNotEmpty(reditect)) {
            emitter.onNext(reditect);
            emitter.onCompleted();
        } else {
            emitter.onError(new Throwable("链接为空"));
            emitter.onCompleted();
        }
    }

    @Override
    public void onFailure(int errorCode) {
        JUtils.Log("error: " + errorCode);
        // The failure code becomes the error message; onCompleted is not called on this path.
        emitter.onError(new Throwable("code: " + errorCode));
    }
}
