/*
 * Runnable posted by ResultSubscriber.onCompleted that shares the app text using its presenter's
 * context.
 */
package app.util;

public class ResultCallbackRunnable implements Runnable {

    public final ResultSubscriber subscriber;

    public ResultCallbackRunnable(ResultSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        PictureLauncher.shareAppText(subscriber.presenter.context);
    }
}
