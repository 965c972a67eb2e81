/*
 * Handles the bitmap from ImageLoader for one page of the large-image pager. A null bitmap hands
 * off to ShowLargeImgAdapter.loadThumbnail with the same arguments. A real one hides the wheel,
 * records the url as loaded, reports its size to the adapter's progress listener if one is set,
 * and shows it.
 */
package app.module.picture.detail.listener;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgAdapter;
import com.syravia.android.searchpicturetool.widget.NumberProgressWheel;
import com.syravia.android.searchpicturetool.widget.PinchImageView;

import app.http.progress.ImageCache;
import app.image.loader.ImageLoader;

/**
 * Result of the second try at a large image, through the app's own loader with the source's
 * request headers: the image is shown, or, when that fails too, the thumbnail.
 */
public class ImageLoadCallback implements ImageLoader.BitmapCallback {
    public final ShowLargeImgAdapter adapter;
    public final NumberProgressWheel progressWheel;
    public final int position;
    public final PinchImageView imageView;
    public final String url;
    public final Object data;

    public ImageLoadCallback(ShowLargeImgAdapter adapter, NumberProgressWheel progressWheel, int position,
                             PinchImageView imageView, String url, Object data) {
        this.adapter = adapter;
        this.progressWheel = progressWheel;
        this.position = position;
        this.imageView = imageView;
        this.url = url;
        this.data = data;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // Null means the load failed; the thumbnail path takes over and this callback does nothing
        // more.
        if (bitmap == null) {
            ShowLargeImgAdapter.loadThumbnail(adapter, position, url, imageView, progressWheel, data);
            return;
        }
        progressWheel.hide();
        // This also drops the url's progress callback, so later progress reports stop.
        ImageCache.markLoaded(url);
        if (ShowLargeImgAdapter.getProgressListener(adapter) != null) {
            ShowLargeImgAdapter.getProgressListener(adapter).onProgress(position, bitmap.getWidth(), bitmap.getHeight());
        }
        imageView.setImageBitmap(bitmap);
        // The url tag marks the view as showing the full image; ThumbnailLoadTarget checks this
        // tag and then does not overwrite the view.
        imageView.setTag(url);
    }
}
