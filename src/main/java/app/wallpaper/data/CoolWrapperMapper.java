package app.wallpaper.data;

import com.syravia.common.wallpaper.api.bean.CoolWrapper;
import com.syravia.common.wallpaper.api.bean.NewWallpaper;

/**
 * Wraps a single NewWallpaper in a CoolWrapper.
 */
public final class CoolWrapperMapper implements u5d9.u2bd.u640_2 {
    @Override
    public Object ʻ(Object t) {
        final NewWallpaper wrapper = (NewWallpaper) t;
        return new CoolWrapper(wrapper);
    }
}
