package app.imageviewer;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.image.loader.ImageLoader;

public class FadeInBitmapCallbackC implements ImageLoader.ImageLoadCallback {
    public final ImageLoadTaskC task;

    public FadeInBitmapCallbackC(ImageLoadTaskC task) {
        this.task = task;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap, or one that arrives after the row was bound to another picture, leaves the
        // current image and alpha as they are.
        Object item = task.listener.host.data;
        if (bitmap != null && item instanceof NetImage && task.url.equals(((NetImage) item).getLargeImg())) {
            task.listener.imageView.clearAnimation();
            // Alpha resets to 0 before the 500 ms animation so that every load fades in from
            // transparent.
            task.listener.imageView.setAlpha(0.0f);
            task.listener.imageView.animate().alpha(1).setDuration(500).start();
            task.listener.imageView.setImageBitmap(bitmap);
        }
    }
}
