package app.imageviewer;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.image.loader.ImageLoader;

public class FadeInBitmapCallbackA implements ImageLoader.ImageLoadCallback {
    public final ImageLoadTaskA task;

    public FadeInBitmapCallbackA(ImageLoadTaskA task) {
        this.task = task;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap, or one that arrives after the row was bound to another picture, leaves the
        // current image and alpha as they are.
        Object item = task.listener.host.data;
        if (bitmap != null && item instanceof NetImage && task.url.equals(((NetImage) item).getLargeImg())) {
            task.listener.imageView.clearAnimation();
            // Setting alpha to 0 before starting the 500 ms animation makes the new image fade in
            // from fully transparent, even if an earlier fade was cut off.
            task.listener.imageView.setAlpha(0.0f);
            task.listener.imageView.animate().alpha(1).setDuration(500).start();
            task.listener.imageView.setImageBitmap(bitmap);
        }
    }
}
