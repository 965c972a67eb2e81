package app.imageviewer;

import android.content.Context;

import app.image.loader.ImageLoader;

/**
 * Runnable posted by ImageLoadListenerB that loads the stored URL through ImageLoader, using
 * ImageViewHolder.activityContextOf for the holder.
 */
public class ImageLoadTaskB implements Runnable {
    public final ImageLoadListenerB listener;
    public final String url;

    public ImageLoadTaskB(ImageLoadListenerB listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void run() {
        final Context activityContext = ImageViewHolder.activityContextOf(this.listener.host);
        // The callback keeps this task so it can compare the URL with the holder's current
        // picture.
        ImageLoader.getInstance(activityContext).load(this.url, new FadeInBitmapCallbackB(ImageLoadTaskB.this));
    }
}
