/*
 * Reports an upload failure to an ApiCallback when run, passing error code -1 with the stored
 * message to onError.
 */
package app.upload.task;

import app.net.ApiCallback;

public final class UploadFailureTask implements Runnable {
    public final ApiCallback callback;
    public final String message;

    public UploadFailureTask(ApiCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.onError(-1, message);
    }
}
