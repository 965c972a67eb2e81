/*
 * Carries one load's target view, URL and bitmap from the loader to ImageHandler.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageRequest2 {

    public String url;

    public Bitmap bitmap;
    /**
     * When null, ImageHandler falls back to the placeholder.
     */
    public ImageLoader.ImageViewCallback callback;

    public ImageView view;

    public ImageRequest2(ImageView view, String url, Bitmap bitmap) {
        this.view = view;
        this.url = url;
        this.bitmap = bitmap;
    }
}
