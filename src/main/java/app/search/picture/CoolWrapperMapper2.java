/*
 * Maps each NewWallpaper in a stream to a CoolWrapper built from it; input of any other type fails
 * the cast.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.CoolWrapper;
import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import rx.functions.Func1;

public final class CoolWrapperMapper2 implements Func1 {
    @Override
    public Object call(Object input) {
        NewWallpaper wrapper = (NewWallpaper) input;
        return new CoolWrapper(wrapper);
    }
}
