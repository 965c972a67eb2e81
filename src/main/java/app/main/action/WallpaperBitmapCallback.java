/*
 * Applies a loaded bitmap as the wallpaper through BindingAdapters.applyWallpaper, using the
 * activity of the parent NetImageSubscriber's presenter, and hands the resulting status code to
 * WallpaperSwitchSubscriber. Null bitmaps are ignored.
 */
package app.main.action;

import android.graphics.Bitmap;

import app.image.loader.ImageLoader;
import core.utils.binding.BindingAdapters;

public class WallpaperBitmapCallback implements ImageLoader.ImageLoadCallback {
    public final NetImageSubscriber parent;

    public WallpaperBitmapCallback(NetImageSubscriber netImageSubscriber) {
        this.parent = netImageSubscriber;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            BindingAdapters.applyWallpaper(bitmap, parent.presenter.getActivity()).subscribe(new WallpaperSwitchSubscriber(this));
        }
    }
}
