/*
 * Main-thread task that hands a cached, still-existing file path to the listener as a success,
 * without downloading again.
 */
package app.module.base.statusbar2.download;

public final class PathNotifier implements Runnable {
    public final ImageDownloader.DownloadListener2 listener;
    public final String path;

    public PathNotifier(ImageDownloader.DownloadListener2 listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        listener.onSuccess(path);
    }
}
