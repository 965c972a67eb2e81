/*
 * Receives the OkHttp result for a GifDownloadAction, saves the body into the prepared file, and
 * reports either the saved path or an onError with a fixed message to the subscriber. OkHttp runs
 * these callbacks on its own worker thread, so subscriber events start there.
 */
package app.search.picture;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.search.filter.FilterConfig;
import app.search.filter.StoragePaths;
import rx.Subscriber;

public class GifDownloadCallback implements Callback {

    /**
     * Supplies the target directory, the context and the source ids used after the copy.
     */
    public final GifDownloadAction action;
    public final File file;
    public final Subscriber subscriber;

    public GifDownloadCallback(GifDownloadAction action, Subscriber subscriber, File file) {
        this.action = action;
        this.subscriber = subscriber;
        this.file = file;
    }

    @Override
    public void onFailure(final Call call, IOException e) {
        // The failure reaches the subscriber as onError with a fixed message.
        subscriber.onError(new Throwable("download gif error"));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Copies the body into the file 1024 bytes at a time; the streams and the response are
        // closed whether or not a read or write throws.
        if (!response.isSuccessful()) {
            response.close();
            subscriber.onError(new Throwable("download gif error"));
            return;
        }
        // The body is read once as a stream into the file, which the action has already created
        // empty.
        InputStream inputStream = response.body().byteStream();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();
        } catch (IOException e) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            subscriber.onError(new Throwable("download gif error"));
            return;
        } finally {
            response.close();
        }
        // The directory is compared as a string to the temp path; any file saved elsewhere is
        // announced to the media scanner so that galleries list it.
        if (!action.directory.equals(StoragePaths.tempDir)) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file));
            action.context.sendBroadcast(intent);
        }
        // Only files saved into the configured download path get a download record, keyed by the
        // action's source type and id.
        if (action.directory.equals(FilterConfig.getDownloadPath())) {
            ImageActions.insertDownloadRecord(action.context, action.sourceType, action.sourceId,
                    file.getPath(), 1);
        }
        // The path is emitted only after the file has been fully written and closed.
        subscriber.onNext(file.getPath());
    }
}
