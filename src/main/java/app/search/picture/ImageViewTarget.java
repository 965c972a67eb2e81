/*
 * Glide target that shows a loaded image in one ImageView. The resource is cast to Bitmap without
 * a check, so the load must be requested as a bitmap or onResourceReady throws.
 */
package app.search.picture;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageViewTarget
        extends SimpleTarget {

    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap;
        bitmap = (Bitmap) obj;
        imageView.setImageBitmap(bitmap);
    }
}
