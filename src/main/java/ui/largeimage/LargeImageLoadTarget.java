/*
 * Glide target for one page's full-size image. On success it hides the wheel, marks the URL
 * loaded, reports the bitmap size to the adapter's progress listener, shows the bitmap and tags
 * the view with the URL. On failure it drops the cache entry and asks the adapter to load the
 * image again.
 */
package ui.largeimage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.http.progress.ImageCache;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgAdapter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.widget.NumberProgressWheel;
import com.syravia.android.searchpicturetool.widget.PinchImageView;

public class LargeImageLoadTarget extends SimpleTarget<Bitmap> {
    public final ShowLargeImgAdapter adapter;
    public final String url;
    public final int position;
    public final PinchImageView imageView;
    public final NumberProgressWheel progressWheel;
    /**
     * Not read here; passed through unchanged to the adapter's reload call.
     */
    public final Object data;

    public LargeImageLoadTarget(ShowLargeImgAdapter adapter, String url, int position, PinchImageView imageView, NumberProgressWheel progressWheel, Object data) {
        this.adapter = adapter;
        this.url = url;
        this.position = position;
        this.imageView = imageView;
        this.progressWheel = progressWheel;
        this.data = data;
    }


    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        progressWheel.hide();
        ImageCache.markLoaded(url);
        if (ShowLargeImgAdapter.getProgressListener(adapter) != null) {
            ShowLargeImgAdapter.getProgressListener(adapter).onProgress(position, resource.getWidth(), resource.getHeight());
        }
        imageView.setImageBitmap(resource);
        // The URL tag lets ImageViewBitmapTarget instances with the same tag skip overwriting this
        // image.
        imageView.setTag(url);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Drop the cached entry and request the large image again
        ImageCache.cache.remove(url);
        // The reload takes the URL from getLargeImg of the list entry at position, not from the
        // url field. Each failure starts another load with the same view, wheel and data.
        adapter.loadLargeImage(position, ((NetImage) ShowLargeImgAdapter.getImages(adapter).get(position)).getLargeImg(), imageView, progressWheel, data);
    }
}
