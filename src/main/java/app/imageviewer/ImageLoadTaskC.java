package app.imageviewer;

import android.content.Context;

import app.image.loader.ImageLoader;

/**
 * Runnable posted by ImageLoadListenerC that loads the stored URL through ImageLoader, using
 * ImageViewHolder.hostContextOf, and delivers the result to FadeInBitmapCallbackC.
 */
public class ImageLoadTaskC implements Runnable {
    public final ImageLoadListenerC listener;
    public final String url;

    public ImageLoadTaskC(ImageLoadListenerC listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void run() {
        final Context context = ImageViewHolder.hostContextOf(this.listener.host);
        ImageLoader.getInstance(context).load(this.url, new FadeInBitmapCallbackC(ImageLoadTaskC.this));
    }
}
