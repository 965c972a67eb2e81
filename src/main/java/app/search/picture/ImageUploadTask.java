/*
 * Uploads a bitmap as a Base64 JPEG form field and feeds the reply to the subscriber. On
 * subscription it builds the request parameters and browser-like headers. It then hands them to
 * ResultNavigator.request together with a SearchResponseCallback, which parses the reply and emits
 * either the result or an error. Only an IOException thrown while sending is reported from here.
 */
package app.search.picture;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

import net.http.RequestHeaders;
import net.http.RequestParams;

import app.account.share.ResultNavigator;

public final class ImageUploadTask implements Observable.OnSubscribe {

    public final Bitmap bitmap;

    public ImageUploadTask(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void call(Object param) {
        Subscriber subscriber = (Subscriber) param;
        RequestParams requestParams = new RequestParams();
        requestParams.paramMap.put("submittype", "app");
        Bitmap bmp = bitmap;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A quality of 40 on the 0 to 100 scale shrinks the upload payload.
        bmp.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] bmpToByteArray = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks into the encoded text, and the text is sent with
        // them.
        String picBase64 = Base64.encodeToString(bmpToByteArray, Base64.DEFAULT);
        requestParams.paramMap.put("base64image", picBase64);

        RequestHeaders headers = null;
        String url = "http://st.so.com/stu?a=index";
        try {
            headers = new RequestHeaders();
            headers.headerMap.put("accept", "*/*");
            headers.headerMap.put("accept-encoding", "deflate");
            headers.headerMap.put("cache-control", "no-cache");
            headers.headerMap.put("connection", "close");
            headers.headerMap.put("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.80 Safari/537.36");
            // Replies and HTTP errors are emitted by the callback, which ends each of them with
            // onCompleted.
            ResultNavigator.request(url, headers, requestParams, new SearchResponseCallback(this, subscriber));
        } catch (IOException e) {
            e.printStackTrace();
            // Unlike the callback, this error path does not call onCompleted.
            subscriber.onError(new Throwable(e.getMessage()));
        }
    }
}
