/*
 * Uploads one bitmap to Bing's image search API as a multipart form. On subscription it builds the
 * body from the compressed bitmap and a file name taken from preferences, then sets fixed request
 * headers. It posts through ResultNavigator and passes the emitter to a BingSearchResponseHandler,
 * which deals with the response. Here, only an IOException thrown while posting is reported, as
 * onError.
 */
package app.search.picture;

import android.content.Context;
import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.BingImageSearchResult;

import java.io.IOException;

import app.account.share.ResultNavigator;
import app.prefs.PrefsManager;
import lib.http.HeaderMap;
import lib.http.MultipartBody;
import rx.Observable;
import rx.Subscriber;

/**
 * 搜索图片实现
 */

public final class BingImageSearchSubscriber implements Observable.OnSubscribe<BingImageSearchResult> {

    public final Context context;
    public final Bitmap bitmap;

    public BingImageSearchSubscriber(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void call(Subscriber<? super BingImageSearchResult> arg) {
        final Subscriber emitter = (Subscriber) arg;
        MultipartBody body = new MultipartBody();
        // The upload's file name comes from the "image_file_name" preference and falls back to
        // "image.jpg" when unset.
        String FILE_NAME = PrefsManager.getInstance(context).prefs.getString("image_file_name", "image.jpg");
        body.parts.add(body.new Part("mFile", FILE_NAME, ResultNavigator.compressBitmap(bitmap)));
        try {
            HeaderMap headers = new HeaderMap();
            headers.headers.put("accept", "*/*");
            headers.headers.put("accept-encoding", "deflate");
            headers.headers.put("cache-control", "no-cache");
            headers.headers.put("connection", "close");
            headers.headers.put("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.80 Safari/537.36");
            ResultNavigator.post("https://cn.bing.com/api/custom/opal/image/search?version=5&modulesRequested=all", headers, body, new BingSearchResponseHandler(this, emitter));
        } catch (IOException e) {
            e.printStackTrace();
            // Only the message survives; the IOException itself and its stack trace are not passed
            // on.
            emitter.onError(new Throwable(e.getMessage()));
        }
    }
}
