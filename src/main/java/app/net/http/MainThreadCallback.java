/*
 * Wraps an OkHttp Callback so both outcomes, which OkHttp reports on its own dispatcher threads,
 * are posted as tasks to MainHandler.handler. The delegate then runs on that handler's thread, in
 * the order the tasks were posted.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class MainThreadCallback implements Callback {
    public final Callback delegate;

    public MainThreadCallback(Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        MainHandler.handler.post(new CallbackFailureTask(this, call, e));
    }

    @Override
    public void onResponse(Call call, Response r) {
        MainHandler.handler.post(new CallbackResponseTask(this, call, r));
    }
}
