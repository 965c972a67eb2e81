/*
 * Stand-in for LitePal (org.litepal), which no registry serves, written for this project from its callers.
 */
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

/** Runs an update or delete on a background thread and reports the row count on the main thread. */
public class UpdateOrDeleteExecutor {
    private UpdateOrDeleteCallback callback;

    public UpdateOrDeleteExecutor(final Task task) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int rows = task.run();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onFinish(rows);
                    }
                });
            }
        }).start();
    }

    public void listen(UpdateOrDeleteCallback callback) {
        this.callback = callback;
    }

    public interface Task {
        int run();
    }
}
