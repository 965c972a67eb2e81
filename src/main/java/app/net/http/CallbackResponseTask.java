/*
 * Runnable that MainThreadCallback posts to deliver a response to the wrapped callback on the
 * handler's thread.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class CallbackResponseTask implements Runnable {
    public final MainThreadCallback owner;
    public final Call call;
    public final Response r;

    public CallbackResponseTask(MainThreadCallback owner, Call call, Response r) {
        this.owner = owner;
        this.call = call;
        this.r = r;
    }

    @Override
    public void run() {
        try {
            if (owner.delegate != null) owner.delegate.onResponse(call, r);
        } catch (IOException e) {
            e.printStackTrace();
            // The catch can only follow a call to onResponse, so delegate is non-null here; one
            // call may then reach the delegate through both onResponse and onFailure.
            owner.delegate.onFailure(call, e);
        }
    }
}
