/*
 * When run, reports a failed cache fetch to the task's callback. Only the exception's message is
 * passed, and that message may be null.
 */
package app.search.picture;

public class DeliverErrorRunnable implements Runnable {

    public final CacheFetchTask task;
    public final Exception exception;

    public DeliverErrorRunnable(CacheFetchTask cacheFetchTask, Exception exception) {
        this.task = cacheFetchTask;
        this.exception = exception;
    }

    @Override
    public void run() {
        this.task.callback.onError(this.exception.getMessage());
    }
}
