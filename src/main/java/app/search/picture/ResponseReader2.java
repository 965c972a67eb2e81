/*
 * HTTP callback that reads a response body into one String and emits it, or reports a failed
 * status code as an error.
 */
package app.search.picture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.jude.utils.JUtils;

import rx.Subscriber;

import lib.http.HttpCallback;

public class ResponseReader2 implements HttpCallback {
    public final Subscriber subscriber;

    public ResponseReader2(final SogouImageUploader uploader,
                           final Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onResponse(String url, int responseCode, InputStream is) {
        StringBuffer buffer = new StringBuffer();
        // Uses the platform default charset. Because readLine drops line breaks, a multi-line body
        // is joined without newlines.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        try {
            String text;
            while ((text = reader.readLine()) != null) {
                buffer.append(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returns early on a read error, so no partial body is emitted; the finally block
            // still closes the reader.
            subscriber.onError(e);
            return;
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // No onCompleted follows the emitted body.
        subscriber.onNext(buffer.toString());
    }

    @Override
    public void onFailure(int responseCode) {
        JUtils.Log("error: " + responseCode);
        // The error carries only the status code, for example "code: 404".
        subscriber.onError(new Throwable("code: " + responseCode));
    }
}
