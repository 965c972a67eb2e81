/*
 * Main-thread task reporting a fixed download-failure message to the download task's listener.
 */
package app.module.base.statusbar2.download;

public class FailureNotifier implements Runnable {
    public final DownloadTask task;

    public FailureNotifier(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onFailure("下载图片失败");
    }
}
