/*
 * Extracts the comments array from a ZenvaRo result and passes it through unchanged, null
 * included.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.ZenvaRoResult;

import rx.functions.Func1;

public final class ZenvaRoCommentsMapper implements Func1 {

    @Override
    public Object call(Object arg) {
        return ((ZenvaRoResult) arg).getComments();
    }
}
