/*
 * Stores the NewWallpaper row count from a Bmob count query under the preference key
 * BMOB_WRAPPERS_COUNT.
 */
package app.wallpaper.data;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;

import app.main.common.storage.prefs.PreferenceStore;

public class WallpaperCountListener extends CountListener {
    public WallpaperCountListener(WallpaperCountTask ignored) {}

    @Override
    public void done(Integer integer, BmobException e) {
        // A null count leaves the stored value as it is; WrapperLoader reads this key to bound its
        // random skip.
        if (integer != null) {
            PreferenceStore.putInt("BMOB_WRAPPERS_COUNT", integer);
        }
    }
}
