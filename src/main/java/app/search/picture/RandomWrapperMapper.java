/*
 * Picks one wallpaper at random from a list and wraps it in a CoolWrapper; a null or empty list
 * maps to null.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.CoolWrapper;
import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;
import java.util.Random;

import rx.functions.Func1;

public final class RandomWrapperMapper implements Func1 {
    @Override
    public Object call(Object input) {
        List<NewWallpaper> wrappers = (List<NewWallpaper>) input;
        if (wrappers == null || wrappers.size() == 0) {
            return null;
        }
        Random r = new Random();
        // The bound of nextInt is exclusive, so for 5 items the index runs from 0 to 4.
        int index = r.nextInt(wrappers.size());
        NewWallpaper wrapper = wrappers.get(index);
        return new CoolWrapper(wrapper);
    }
}
