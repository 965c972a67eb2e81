/*
 * Reads the HTTP reply body, parses it with Gson into a SanLiuLingUploadImageResult and passes the
 * result to the subscriber. HTTP errors become an error that carries the status code.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SanLiuLingUploadImageResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.jude.utils.JUtils;

import rx.Subscriber;

import net.http.HttpCallback;

import com.google.gson.Gson;

/**
 * Turns the upload response into one parsed result for the subscriber; every path ends with
 * onCompleted after either onNext or onError.
 */
public class SearchResponseCallback implements HttpCallback {

    public final Subscriber subscriber;

    public SearchResponseCallback(ImageUploadTask parent, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onResponse(String url, int ver, InputStream inputStream) {
        StringBuffer sb = new StringBuffer();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        // only the first line of the response is read
        try {
            // A read failure is only logged, which leaves the buffer empty. The reader uses the
            // platform default charset.
            line = reader.readLine();
            if (line != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // With an empty buffer Gson returns null, so onNext can receive null instead of an
            // error. Malformed JSON throws and becomes onError with the parser's message.
            SanLiuLingUploadImageResult result = new Gson().fromJson(sb.toString(), SanLiuLingUploadImageResult.class);
            subscriber.onNext(result);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(new Throwable(e.getMessage()));
            subscriber.onCompleted();
        }
    }

    @Override
    public void onHttpError(int code) {
        JUtils.Log("error: " + code);
        // The message takes the form "code: 404" for status 404.
        subscriber.onError(new Throwable("code: " + code));
        subscriber.onCompleted();
    }
}
