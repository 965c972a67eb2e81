/*
 * Glide target that sets a loaded bitmap on an image view unless the view already carries this
 * target's tag.
 */
package ui.largeimage;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgAdapter;

public class ImageViewBitmapTarget extends SimpleTarget<Bitmap> {
    public final ImageView imageView;
    public final String tag;

    public ImageViewBitmapTarget(ShowLargeImgAdapter adapter, ImageView imageView,String tag) {
        this.imageView = imageView;
        this.tag = tag;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Given tag "a", a view tagged "a" (for example by LargeImageLoadTarget with the same
        // string) keeps its image. A view with no tag, a non-string tag or tag "b" gets the
        // bitmap.
        if(imageView.getTag() == null || !(imageView.getTag() instanceof String) || !tag.equals(imageView.getTag()))
            imageView.setImageBitmap(resource);
    }
}
