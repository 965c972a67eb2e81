/*
 * Progress callback holding its download task, whose listener receives progress updates.
 */
package app.module.base.statusbar2.download;

public class DownloadCallback implements ImageDownloader.ProgressCallback {
    public final DownloadTask task;

    public DownloadCallback(DownloadTask task) {
        this.task = task;
    }
}
