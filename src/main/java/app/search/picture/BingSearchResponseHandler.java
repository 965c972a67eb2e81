/*
 * Turns a streamed HTTP response into a single BingImageSearchResult for an Rx subscriber. The
 * whole body is read into memory, and the reader is closed on every path before Gson parses the
 * text. On success the subscriber gets onNext followed by onCompleted; if reading or parsing
 * throws, it gets onError. A transport-level failure arrives through onError(int) instead and
 * carries only the numeric code.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BingImageSearchResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.Gson;
import com.jude.utils.JUtils;

import rx.Subscriber;

import http.callback.StreamCallback;

public class BingSearchResponseHandler implements StreamCallback {
    public final Subscriber<? super BingImageSearchResult> emitter;

    public BingSearchResponseHandler(BingImageSearchSubscriber fact, Subscriber<? super BingImageSearchResult> subscriber) {
        emitter = subscriber;
    }

    @Override public void onStreamReceived(String url, int code, InputStream inputStream) {
        // readLine drops line terminators, so a multi-line body is joined with no separators,
        // which JSON parsing does not need.
        StringBuffer buffer = new StringBuffer();
        BufferedReader stream = new BufferedReader(new InputStreamReader(inputStream));
        try {
            try {
                String line;
                while ((line = stream.readLine()) != null) {
                    buffer.append(line);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                try {
                    stream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                emitter.onError(ex);
                return;
            }
        } catch (Throwable e) {
            // Reached only when something escapes the inner handler, such as an Error or a throw
            // from emitter.onError, so the reader is still closed before that propagates.
            try {
                stream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            throw e;
        }
        try {
            stream.close();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        BingImageSearchResult result;
        try {
            result = new Gson().fromJson(buffer.toString(), BingImageSearchResult.class);
        } catch (RuntimeException ex) {
            this.emitter.onError(ex);
            return;
        }
        this.emitter.onNext(result);
        this.emitter.onCompleted();
    }

    @Override public void onError(int errorCode) {
        JUtils.Log("error: " + errorCode);
        emitter.onError(new Throwable("code: " + errorCode));
        emitter.onCompleted();
    }
}
