/*
 * When run, hands a fetched list to the task's callback as a success, passing the same list
 * reference it was given.
 */
package app.search.picture;

import java.util.List;

public class DeliverListRunnable implements Runnable {

    public final CacheFetchTask task;
    public final List items;

    public DeliverListRunnable(CacheFetchTask cacheFetchTask, List items) {
        this.task = cacheFetchTask;
        this.items = items;
    }

    @Override
    public void run() {
        this.task.callback.onSuccess(this.items);
    }
}
