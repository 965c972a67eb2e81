/*
 * Receives the NewCover row count from a Bmob count query and stores it in preferences under
 * WallpaperSettings.coverCountKey.
 */
package app.wallpaper.data;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;

import app.main.common.storage.prefs.PreferenceStore;

public class CoverCountListener extends CountListener {
    public CoverCountListener(CoverCountTask ignored) {}

    @Override
    public void done(Integer integer, BmobException e) {
        // A null count leaves the previously stored value untouched, and the exception is not
        // inspected.
        if (integer != null) {
            PreferenceStore.putInt(WallpaperSettings.coverCountKey, integer);
        }
    }
}
