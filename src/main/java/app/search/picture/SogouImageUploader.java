/*
 * Uploads a Bitmap to Sogou image search as an Rx OnSubscribe. It compresses the bitmap and wraps
 * the bytes in a multipart part named mFile. It then sets browser-like request headers and posts
 * the request. ResponseReader2 emits the response body, or the error, to the subscriber.
 */
package app.search.picture;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import app.account.share.ResultNavigator;

import rx.Observable;
import rx.Subscriber;

import lib.http.MultipartBody;
import lib.http.RequestHeaders;
import app.prefs.PrefsManager;

public final class SogouImageUploader implements Observable.OnSubscribe {
    public final Context context;
    public final Bitmap bitmap;

    public SogouImageUploader(final Context context, final Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        MultipartBody multipartBody = new MultipartBody();
        // The part's file name comes from the preference key image_file_name and falls back to
        // image.jpg when that key is not set.
        String imageFileName =
                PrefsManager.getInstance(context).prefs.getString("image_file_name", "image.jpg");
        byte[] bytes = ResultNavigator.compress(bitmap);
        multipartBody.parts.add(multipartBody.new FilePart("mFile", imageFileName, bytes));
        try {
            RequestHeaders headers = new RequestHeaders();
            headers.headers.put("accept", "*/*");
            headers.headers.put("accept-encoding", "deflate");
            headers.headers.put("cache-control", "no-cache");
            // Asks the server to close the connection after this response.
            headers.headers.put("connection", "close");
            headers.headers.put("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.80 Safari/537.36");
            ResultNavigator.upload("http://pic.sogou.com/pic/upload_pic.jsp", headers, multipartBody,
                    new ResponseReader2(this, subscriber));
        } catch (IOException e) {
            e.printStackTrace();
            subscriber.onError(new Throwable(e.getMessage()));
        }
    }
}
