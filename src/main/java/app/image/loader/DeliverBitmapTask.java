/*
 * Carries a bitmap already found in memory to its callback on the main thread, where loadImage
 * posts it.
 */
package app.image.loader;

import android.graphics.Bitmap;

public class DeliverBitmapTask  implements Runnable {

    public final ImageLoader.BitmapCallback callback;

    public final Bitmap bitmap;

    public DeliverBitmapTask(ImageLoader loader, ImageLoader.BitmapCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // callback must be non-null, because loadImage passes it through unchecked.
        callback.onLoaded(bitmap);
    }
}
