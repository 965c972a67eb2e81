/*
 * Runnable that shares the app's text through PictureLauncher using the context of its
 * LocalImageSubscriber target.
 */
package app.util;

public class CallbackRunnable implements Runnable {

    public final LocalImageSubscriber target;

    public CallbackRunnable(LocalImageSubscriber target) {
        this.target = target;
    }

    @Override
    public void run() {
        PictureLauncher.shareAppText(target.context);
    }
}
