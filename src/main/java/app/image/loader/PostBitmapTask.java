/*
 * Posted to the main looper by LoadBitmapTask to hand the loaded bitmap, possibly null, to that
 * task's callback.
 */
package app.image.loader;

import android.graphics.Bitmap;

public class PostBitmapTask implements Runnable {

    public final LoadBitmapTask loadTask;

    public final Bitmap bitmap;

    public PostBitmapTask(LoadBitmapTask task, Bitmap bitmap) {
        this.loadTask = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Only posted when the callback was non-null.
        LoadBitmapTask.getCallback(loadTask).onLoaded(bitmap);
    }
}
