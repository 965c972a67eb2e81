/*
 * Fades a bitmap loaded by an ImageLoadTaskB into the row's image view over 500 ms, if the holder
 * still shows a NetImage with that large-image URL.
 */
package app.imageviewer;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.image.loader.ImageLoader;

public class FadeInBitmapCallbackB implements ImageLoader.ImageLoadCallback {
    public final ImageLoadTaskB task;

    public FadeInBitmapCallbackB(ImageLoadTaskB task) {
        this.task = task;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A bitmap that arrives after the row was bound to another picture is dropped.
        Object item = task.listener.host.data;
        if (bitmap != null && item instanceof NetImage && task.url.equals(((NetImage) item).getLargeImg())) {
            // Cancel any running animation and start from transparent, so the fade always begins
            // at alpha 0.
            task.listener.imageView.clearAnimation();
            task.listener.imageView.setAlpha(0.0f);
            task.listener.imageView.animate().alpha(1).setDuration(500).start();
            task.listener.imageView.setImageBitmap(bitmap);
        }
    }
}
