/*
 * When run, reports failure to the owning BitmapSaveTask's callback, passing no file or reason.
 */
package app.search.picture;

public class CoverEmptyRunnable implements Runnable{
    public final BitmapSaveTask owner;

    public CoverEmptyRunnable(BitmapSaveTask bitmapSaveTask) {
        owner = bitmapSaveTask;
    }

    @Override public void run() {
        this.owner.callback.onFailure();
    }
}
