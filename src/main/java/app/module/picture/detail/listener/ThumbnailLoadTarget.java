/*
 * A Glide target for the fallback thumbnail of one pager page. It keeps the adapter, data and
 * position, but when the bitmap arrives it reads only the view, the wheel and previewUrl.
 */
package app.module.picture.detail.listener;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgAdapter;
import com.syravia.android.searchpicturetool.widget.NumberProgressWheel;
import com.syravia.android.searchpicturetool.widget.PinchImageView;

/**
 * Shows the thumbnail when the large image could not be loaded, unless the large image (tagged
 * with previewUrl) is already on screen; the progress wheel goes away either way.
 */
public class ThumbnailLoadTarget extends SimpleTarget<Bitmap> {
    public final ShowLargeImgAdapter adapter;
    public final PinchImageView imageView;
    public final Object data;
    public final NumberProgressWheel progressWheel;
    public final int position;
    public final String previewUrl;

    public ThumbnailLoadTarget(ShowLargeImgAdapter adapter, PinchImageView imageView, Object data,
                               NumberProgressWheel progressWheel, int position, String previewUrl) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.data = data;
        this.progressWheel = progressWheel;
        this.position = position;
        this.previewUrl = previewUrl;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // A null wheel is allowed and is skipped.
        if (progressWheel != null) {
            progressWheel.hide();
        }
        // equals is called on previewUrl, so previewUrl must not be null. A view tagged with
        // another url, or with none, gets the thumbnail. A tag equal to previewUrl means
        // ImageLoadCallback has already shown the full image, so the thumbnail is dropped.
        if (!previewUrl.equals(imageView.getTag())) {
            imageView.setImageBitmap(resource);
        }
    }
}
