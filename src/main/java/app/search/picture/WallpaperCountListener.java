/*
 * Saves a Bmob count result to shared preferences as BMOB_WRAPPERS_COUNT. When the count is null,
 * the stored value is left unchanged.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;

import com.jude.utils.JUtils;

public class WallpaperCountListener extends CountListener {
    public WallpaperCountListener(WallpaperCountTask wallpaperCountTask) {

    }

    @Override
    public void done(Integer count, BmobException e) {
        if (count != null) {
            JUtils.getSharedPreference().edit().putInt("BMOB_WRAPPERS_COUNT", count).apply();
        }
    }
}
