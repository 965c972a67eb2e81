/*
 * When run, reports a failed cache fetch to the task's callback with the fixed message "empty
 * error".
 */
package app.search.picture;

public class DeliverEmptyErrorRunnable implements Runnable {

    public final CacheFetchTask task;

    public DeliverEmptyErrorRunnable(CacheFetchTask cacheFetchTask) {
        this.task = cacheFetchTask;
    }

    @Override
    public void run() {
        this.task.callback.onError("empty error");
    }
}
