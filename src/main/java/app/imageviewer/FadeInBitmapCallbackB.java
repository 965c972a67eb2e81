package app.imageviewer;

import android.graphics.Bitmap;

import app.image.loader.ImageLoader;

public class FadeInBitmapCallbackB implements ImageLoader.ImageLoadCallback {
    public final ImageLoadTaskB task;

    public FadeInBitmapCallbackB(ImageLoadTaskB task) {
        this.task = task;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            task.listener.imageView.clearAnimation();
            task.listener.imageView.setAlpha(0.0f);
            task.listener.imageView.animate().alpha(1).setDuration(500).start();
            task.listener.imageView.setImageBitmap(bitmap);
        }
    }
}
