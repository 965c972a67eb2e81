/*
 * Runnable that HttpCallback.onFailure posts to the main thread. It reports the network
 * IOException to the listener as code -1 with the exception's message, then logs the error.
 */
package app.net;

import java.io.IOException;

import app.statusbar2.Logger;

public class FailureNotifier implements Runnable {

    public final HttpCallback callback;
    public final IOException exception;

    public FailureNotifier(HttpCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        callback.listener.onError(-1, exception.getMessage());
        Logger.error("NetRequestUtil", "POST async,  error : " + exception.getMessage());
    }
}
