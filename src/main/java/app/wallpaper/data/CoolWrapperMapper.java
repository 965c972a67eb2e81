/*
 * Converts each NewWallpaper passed through an RxJava map into a CoolWrapper; any other input type
 * throws ClassCastException at the cast.
 */
package app.wallpaper.data;

import com.syravia.common.wallpaper.api.bean.CoolWrapper;
import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

public final class CoolWrapperMapper implements rx.functions.Func1 {
    @Override
    public Object call(Object t) {
        final NewWallpaper wrapper = (NewWallpaper) t;
        return new CoolWrapper(wrapper);
    }
}
