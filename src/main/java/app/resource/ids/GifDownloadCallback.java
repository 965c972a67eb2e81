/*
 * Receives the result of the OkHttp request that GifDownloader enqueues and turns it into rx
 * events. It streams the response body into the file the downloader already created, uses the
 * downloader's Context to ask the media scanner to index that file, and then emits the file's path
 * through onNext. A network failure, a non-success status or a write error reaches the subscriber
 * as onError with the same fixed message.
 */
package app.resource.ids;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GifDownloadCallback implements Callback {
    /**
     * This is read only for its Context, when the scan broadcast is sent.
     */
    public final GifDownloader downloader;
    public final rx.Subscriber callback;
    public final File file;

    public GifDownloadCallback(GifDownloader downloader, rx.Subscriber subscriber, File file) {
        this.downloader = downloader;
        this.callback = subscriber;
        this.file = file;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The IOException is not passed on, so the subscriber sees only the generic message and
        // never the cause.
        this.callback.onError(new Throwable("download gif error"));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp calls this for any HTTP status; an error status or a failed read or write goes to
        // the subscriber's error path, and the streams and the response are closed either way.
        if (!response.isSuccessful()) {
            response.close();
            this.callback.onError(new Throwable("download gif error"));
            return;
        }
        InputStream inputStream = response.body().byteStream();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(this.file);
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 at the end of the stream and otherwise the number of bytes it
                // filled, which can be fewer than 1024. A 2500-byte body is written as 1024, 1024
                // and then 452 bytes.
                int length = inputStream.read(buffer);
                if (length == -1) {
                    break;
                }
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.callback.onError(new Throwable("download gif error"));
            return;
        } finally {
            // This runs on every path, including the return in the catch. Closing the response
            // also releases the body stream, which the catch path does not close itself.
            response.close();
        }
        // Let the media scanner pick up the saved file
        downloader.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.file)));
        this.callback.onNext(this.file.getPath());
    }
}
