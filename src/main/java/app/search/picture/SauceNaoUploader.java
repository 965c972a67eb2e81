/*
 * An Rx OnSubscribe that, on each subscription, uploads the bitmap as a multipart file to the
 * SauceNao search endpoint. It hands the reply to SauceNaoCallback, which emits the response body
 * to the subscriber. The file name comes from the stored "image_file_name" preference and defaults
 * to "image.jpg".
 */
package app.search.picture;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import com.search.net.http.ShareHttp;

import rx.Observable;
import rx.Subscriber;

import lib.http.RequestHeaders;
import lib.http.RequestParams;
import app.prefs.PrefsManager;

public final class SauceNaoUploader
    implements Observable.OnSubscribe
{
    public final Context context;
    public final Bitmap bitmap;

    public SauceNaoUploader(Context context, Bitmap bitmap)
    {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void call(Object obj)
    {
        Subscriber subscriber = (Subscriber)obj;
        RequestParams requestparams = new RequestParams();
        PrefsManager prefsprovider = PrefsManager.getInstance(context);
        String s = prefsprovider.prefs.getString("image_file_name", "image.jpg");
        // The bitmap is encoded on the subscribing thread before any request starts, so each
        // subscription re-encodes and re-uploads it.
        byte[] imageBytes = ShareHttp.toBytes(bitmap);
        requestparams.parts.add(requestparams.new FilePart("file", s, imageBytes));
        try
        {
            RequestHeaders requestheaders = new RequestHeaders();
            // Fixed headers sent with every upload; the connection is closed after each request.
            requestheaders.headers.put("accept", "*/*");
            requestheaders.headers.put("accept-encoding", "deflate");
            requestheaders.headers.put("cache-control", "no-cache");
            requestheaders.headers.put("connection", "close");
            requestheaders.headers.put("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.80 Safari/537.36");
            ShareHttp.post("https://saucenao.com/search.php", requestheaders, requestparams, new SauceNaoCallback(this, subscriber));
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            subscriber.onError(new Throwable(ioexception.getMessage()));
        }
    }
}
