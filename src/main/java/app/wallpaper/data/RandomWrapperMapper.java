/*
 * Maps a list of NewWallpaper to a CoolWrapper built from one randomly chosen element, or to null
 * when the list is null or empty.
 */
package app.wallpaper.data;

import com.syravia.common.wallpaper.api.bean.CoolWrapper;
import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;
import java.util.Random;

public final class RandomWrapperMapper implements rx.functions.Func1 {
    @Override
    public Object call(Object t) {
        final List<NewWallpaper> wrappers = (List<NewWallpaper>) t;
        CoolWrapper coolWrapper = null;
        if (wrappers != null && wrappers.size() != 0) {
            // first holds a random element, not the head: for three items the index is 0, 1 or 2.
            final NewWallpaper first = wrappers.get((new Random().nextInt(wrappers.size())));
            coolWrapper = new CoolWrapper(first);
        }
        return coolWrapper;
    }
}
