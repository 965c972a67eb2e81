package app.imageviewer;

import android.graphics.Bitmap;

import app.image.loader.ImageLoader;

public class FadeInBitmapCallbackA implements ImageLoader.ImageLoadCallback {
    public final ImageLoadTaskA task;

    public FadeInBitmapCallbackA(ImageLoadTaskA task) {
        this.task = task;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap leaves the current image and alpha as they are.
        if (bitmap != null) {
            task.listener.imageView.clearAnimation();
            // Setting alpha to 0 before starting the 500 ms animation makes the new image fade in
            // from fully transparent, even if an earlier fade was cut off.
            task.listener.imageView.setAlpha(0.0f);
            task.listener.imageView.animate().alpha(1).setDuration(500).start();
            task.listener.imageView.setImageBitmap(bitmap);
        }
    }
}
