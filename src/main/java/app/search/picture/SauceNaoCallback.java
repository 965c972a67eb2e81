/*
 * Forwards the outcome of an HTTP call to an Rx subscriber. A response body is read fully as a
 * string, emitted once and followed by onCompleted. A read failure or an HTTP failure goes to
 * onError, and onCompleted is called after it as well.
 */
package app.search.picture;

import java.io.InputStream;

import com.common.util.io.IoUtils;
import com.jude.utils.JUtils;

import rx.Subscriber;

import lib.http.HttpCallback;

public class SauceNaoCallback
    implements HttpCallback
{
    public final Subscriber subscriber;

    public SauceNaoCallback(SauceNaoUploader sauceNaoUploader, Subscriber subscriber1)
    {
        subscriber = subscriber1;
    }

    @Override
    public void onResponse(String s, int i, InputStream inputStream)
    {
        try
        {
            // The whole body is read into memory before anything is emitted.
            String s1 = IoUtils.readString(inputStream);
            subscriber.onNext(s1);
            subscriber.onCompleted();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            subscriber.onError(exception);
            subscriber.onCompleted();
        }
    }

    @Override
    public void onFailure(int i)
    {
        JUtils.Log((new StringBuilder()).append("error: ").append(i).toString());
        // The integer passed to onFailure becomes the Throwable's message, so 503 yields the
        // message "503".
        subscriber.onError(new Throwable((new StringBuilder()).append("").append(i).toString()));
        subscriber.onCompleted();
    }
}
