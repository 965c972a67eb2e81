/*
 * ApiCallback for a NewWallpaper. On success it shows the message as a toast when Logger.enabled,
 * sets isReceive and saves the wallpaper through update with a WallpaperUpdateListener. Errors
 * only toast.
 */
package app.wallpaper.update;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;
import app.statusbar2.Logger;

public final class WallpaperUpdateCallback implements ApiCallback {

    public final NewWallpaper wallpaper;

    @Override public void onSuccess(Object result) {
        String message = (String) result;
        if (Logger.enabled) {
            AppUtils.showShortToast(message);
        }
        // The flag is set before update so the saved record carries it.
        wallpaper.isReceive = true;
        wallpaper.update(new WallpaperUpdateListener(this));
    }

    @Override public void onError(int code, String message) {
        if (Logger.enabled) {
            AppUtils.showShortToast(message);
        }
    }

    public WallpaperUpdateCallback(NewWallpaper wallpaper) {
        super();
        this.wallpaper = wallpaper;
    }
}
