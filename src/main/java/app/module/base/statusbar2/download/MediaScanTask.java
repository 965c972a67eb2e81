/*
 * Main-thread success step: it asks the media scanner to index the saved file, caches the file's
 * path under its URL for reuse, then reports the path to the listener.
 */
package app.module.base.statusbar2.download;

import android.content.Intent;
import android.net.Uri;

public class MediaScanTask implements Runnable {
    public final DownloadTask task;

    public MediaScanTask(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.fromFile(task.file)));
        ImageDownloader.pathCache.put(task.url, task.file.getPath());
        task.listener.onSuccess(task.file.getPath());
    }
}
