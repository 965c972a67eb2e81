/*
 * Downloads a GIF to a file when an RxJava subscriber subscribes. It prepares the target file,
 * then starts an asynchronous OkHttp request whose GifDownloadCallback writes the body and reports
 * to the subscriber. The file name is the MD5 of the URL, so the same URL always maps to the same
 * file, and an existing copy is deleted first so each download starts from an empty file.
 */
package app.search.picture;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.jude.utils.JUtils;
import app.statusbar2.AppUtils;
import rx.Observable;
import rx.Subscriber;

public final class GifDownloadAction implements Observable.OnSubscribe {

    public final String url;
    public final String directory;
    public final Context context;
    /**
     * sourceType and sourceId are only carried through to the download record that the callback
     * writes.
     */
    public final int sourceType;
    public final int sourceId;

    public GifDownloadAction(String url, String directory, Context context, int sourceType, int sourceId) {
        this.url = url;
        this.directory = directory;
        this.context = context;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
    }

    @Override
    public void call(Object object) {
        Subscriber subscriber = (Subscriber) object;
        String fileName = new StringBuilder().append("/").append(AppUtils.md5String(url)).append(
                ".gif").toString();
        File file = new File(directory);
        if (!file.exists()) {
            JUtils.Log("!file.exists()");
            file.mkdirs();
        }
        // The directory is joined to the name as a plain string, so directory d gives d/<md5>.gif,
        // and a trailing slash on directory yields a double slash.
        file = new File(new StringBuilder().append(directory).append(fileName).toString());
        if (file.exists()) {
            file.delete();
        }
        try {
            if (file.createNewFile()) {
                String requestUrl = url;
                Request request = new Request.Builder().url(requestUrl).build();
                OkHttpClient client = new OkHttpClient();
                Call call = client.newCall(request);
                call.enqueue(new GifDownloadCallback(this, subscriber, file));
            }
        } catch (IOException e) {
            e.printStackTrace();
            subscriber.onError(new Throwable("create file error"));
        }
    }
}
