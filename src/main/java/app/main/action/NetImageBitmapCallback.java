/*
 * Reacts to a finished image load for one NetImage. A non-null bitmap leads to saving the image,
 * caching its large image URL in preferences and fetching the date text, which
 * SplashTextSubscriber then stores.
 */
package app.main.action;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.utils.JUtils;
import app.image.loader.ImageLoader;
import app.wallpaper.data.WallpaperSettings;
import core.utils.binding.BindingAdapters;

public class NetImageBitmapCallback implements ImageLoader.ImageLoadCallback {

    public final NetImage image;

    public NetImageBitmapCallback(ImageLoadObserver observer, NetImage image) {
        this.image = image;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap stores nothing and starts no text fetch.
        if (bitmap != null) {
            BindingAdapters.saveImage(image);
            JUtils.getSharedPreference().edit().putString("SPLASH_CACHE_IMAGE_URL_PREFERENCE_SEARCH_TYPE", image.getLargeImg()).apply();
            WallpaperSettings.fetchDatePaperText().subscribe(new SplashTextSubscriber(this));
        }
    }
}
