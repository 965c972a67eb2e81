/*
 * Extracts the illustration data from a Pixiv list result and returns whatever getIllusts holds,
 * null included.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import rx.functions.Func1;

public final class IllustsMapper implements Func1 {

    @Override
    public Object call(Object arg) {
        return ((PixivImageListResult) arg).getIllusts();
    }
}
