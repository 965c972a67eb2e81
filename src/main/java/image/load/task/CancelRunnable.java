/*
 * Posted on the main thread to call setCancelled(false) on the listener it holds.
 */
package image.load.task;

public final class CancelRunnable implements Runnable {

    public final ImageLoader.BasePresenter2 listener;

    public CancelRunnable(ImageLoader.BasePresenter2 listener) {
        this.listener = listener;
    }


    @Override
    public void run() {
        listener.setCancelled(false);
    }
}
