/*
 * Main-thread task that reports a download percentage to its listener as a decimal string,
 * reaching the listener through the callback cast to DownloadCallback.
 */
package app.module.base.statusbar2.download;

public final class ProgressNotifier implements Runnable {
    public final ImageDownloader.ProgressCallback callback;
    public final int percent;

    public ProgressNotifier(ImageDownloader.ProgressCallback callback, int percent) {
        this.callback = callback;
        this.percent = percent;
    }

    @Override
    public void run() {
        ((DownloadCallback)callback).task.listener.onProgress(new StringBuilder().append(percent).append("").toString());
    }
}
