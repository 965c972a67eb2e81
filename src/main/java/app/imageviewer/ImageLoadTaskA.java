/*
 * Runnable posted by ImageLoadListenerA that asks ImageLoader, obtained with the holder's context,
 * to load the stored URL and passes the bitmap to FadeInBitmapCallbackA.
 */
package app.imageviewer;

import android.content.Context;

import app.image.loader.ImageLoader;

public class ImageLoadTaskA implements Runnable {
    public final ImageLoadListenerA listener;
    public final String url;

    public ImageLoadTaskA(ImageLoadListenerA listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void run() {
        final Context context = ImageViewHolder.contextOf(this.listener.host);
        ImageLoader.getInstance(context).load(this.url, new FadeInBitmapCallbackA(ImageLoadTaskA.this));
    }
}
