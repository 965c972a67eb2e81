/*
 * Runs one image download on a worker thread, streaming the URL into the already-open file output.
 * It then posts the outcome to the main thread: a media-scan-and-success task when the copy
 * succeeded, a failure notifier otherwise.
 */
package app.module.base.statusbar2.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

public final class DownloadTask implements Runnable {
    public final File file;
    public final String url;
    public final ImageDownloader.DownloadListener2 listener;
    public final Context context;
    public final FileOutputStream output;

    public DownloadTask(String path, FileOutputStream output, ImageDownloader.DownloadListener2 listener, Context context, File file) {
        this.url = path;
        this.output = output;
        this.listener = listener;
        this.context = context;
        this.file = file;
    }

    @Override
    public void run() {
        // Both outcomes are posted only when a listener exists, since each posted task calls that
        // listener on the main looper.
        if (ImageDownloader.downloadToStream(url, output, new DownloadCallback(this))) {
            if (listener != null)
                new Handler(Looper.getMainLooper()).post(new MediaScanTask(this));
        } else if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new FailureNotifier(this));
        }
    }
}
