/*
 * Image-load callback that puts the same loaded bitmap into both image views at once.
 */
package app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.example.administrator.searchpicturetool.R;

import app.image.loader.ImageLoader;

public final class DualImageSetter implements ImageLoader.ImageLoadCallback {

    public final ImageView imageView;
    public final ImageView thumbView;

    public DualImageSetter(ImageView imageView, ImageView thumbView) {
        this.imageView = imageView;
        this.thumbView = thumbView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap means the load produced nothing, so both views fall back to the default
        // shortcut drawable together and stay consistent.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            thumbView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.ic_short_cut_default);
            thumbView.setImageResource(R.drawable.ic_short_cut_default);
        }
    }
}
