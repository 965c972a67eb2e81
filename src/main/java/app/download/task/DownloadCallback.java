/*
 * Three callbacks for one download. onSuccess or onFailure ends a job, and onProgress may come
 * many times before that.
 */
package app.download.task;

/**
 * Result of a Downloader job, called on the main thread; progress is a fraction from 0 to 1 of
 * total bytes.
 */
public interface DownloadCallback {
    void onSuccess(DownloadTask task);

    void onFailure(DownloadTask task, String error);

    void onProgress(DownloadTask task, float progress, long total);
}
