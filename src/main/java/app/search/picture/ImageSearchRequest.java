/*
 * Runs a two-step image search when subscribed. First it writes the bitmap into an upload form
 * through FormWriter. It then fetches searchUrl with fixed browser-like headers and lets
 * ResponseReader turn the reply into the SearchResponse it emits. Network failures become onError
 * with a localized message, followed by onCompleted.
 */
package app.search.picture;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.administrator.searchpicturetool.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Observable;
import rx.Subscriber;

import app.prefs.PrefsManager;

import core.http.FormWriter;
import lib.http.RequestHeaders;
import core.http.SearchResponse;

import app.account.share.ResultNavigator;

/**
 * 用rx抽象执行图片搜素步骤
 */
public final class ImageSearchRequest implements Observable.OnSubscribe {

    public final String uploadUrl;

    public final Bitmap bitmap;

    public final FormWriter listener;

    public final String searchUrl;

    /**
     * Shared with ResponseReader, which fills in content, file path or error on this same object
     * before emitting it.
     */
    public final SearchResponse request;

    public final Context context;

    public ImageSearchRequest(Context context, Bitmap bitmap, FormWriter listener, String uploadUrl,
                       String searchUrl, SearchResponse request) {
        this.context = context;
        this.bitmap = bitmap;
        this.listener = listener;
        this.uploadUrl = uploadUrl;
        this.searchUrl = searchUrl;
        this.request = request;
    }

    @Override
    public void call(Object subscriber) {
        // OnSubscribe is implemented raw, so the subscriber arrives as Object and is cast to the
        // SearchResponse subscriber it really is.
        Subscriber<SearchResponse> caller = (Subscriber<SearchResponse>) subscriber;
        try {
            // The uploaded file name comes from preferences under image_file_name and defaults to
            // image.jpg.
            String fileName = PrefsManager.getInstance(context).prefs.getString("image_file_name", "image.jpg");
            listener.write(uploadUrl, fileName, ImageSearchLauncher.bitmapToPngBytes(bitmap));

            // A fresh RequestHeaders is built on each call. The connection: close header asks the
            // server not to keep the connection open after the reply.
            RequestHeaders requestHeaders = new RequestHeaders();
            requestHeaders.headers.put("accept", "*/*");
            requestHeaders.headers.put("accept-encoding", "deflate");
            requestHeaders.headers.put("cache-control", "no-cache");
            requestHeaders.headers.put("connection", "close");
            requestHeaders.headers.put("user-agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.80 Safari/537.36");
            ResultNavigator.fetch(
                    searchUrl,
                    requestHeaders,
                    listener,
                    new ResponseReader(this, caller)
            );
        } catch (UnknownHostException e) {
            // UnknownHostException and SocketTimeoutException are both IOExceptions. They must be
            // caught before the general IOException so each gets its own message.
            e.printStackTrace();
            caller.onError(new Throwable(context.getString(R.string.unknown_host_exception)));
            caller.onCompleted();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            caller.onError(new Throwable(context.getString(R.string.timeout_exception)));
            caller.onCompleted();
        } catch (IOException e) {
            e.printStackTrace();
            caller.onError(new Throwable(context.getString(R.string.socket_exception)));
            caller.onCompleted();
        }
    }

}
