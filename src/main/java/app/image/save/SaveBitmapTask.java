/*
 * Runnable that saveBitmapAsync submits so that saveBitmap runs on a worker thread; its result is
 * discarded.
 */
package app.image.save;

import android.graphics.Bitmap;

public final class SaveBitmapTask implements Runnable {
    public final Bitmap bitmap;
    public final String path;
    public SaveBitmapTask(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
    }

    @Override
    public void run() {
        ImageSaver.saveBitmap(bitmap, path);
    }
}
