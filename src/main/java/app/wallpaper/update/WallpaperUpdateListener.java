/*
 * Bmob update listener for wallpaper saves: the constructor ignores the callback, and done ignores
 * both success and any BmobException.
 */
package app.wallpaper.update;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

public class WallpaperUpdateListener extends UpdateListener {
    public WallpaperUpdateListener(final WallpaperUpdateCallback callback) {
    }

    @Override
    public void done(BmobException e) {

    }
}
