/*
 * Runnable that MainThreadCallback posts to report a failure, passing the call and exception to
 * the wrapped callback on the handler's thread.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public class CallbackFailureTask implements Runnable {
    public final MainThreadCallback owner;
    public final Call call;
    public final IOException error;

    public CallbackFailureTask(MainThreadCallback owner, Call call, IOException error) {
        this.owner = owner;
        this.call = call;
        this.error = error;
    }

    @Override
    public void run() {
        Callback callback = owner.delegate;
        // With a null delegate the failure is dropped without notice.
        if (callback != null) callback.onFailure(call, error);
    }
}
