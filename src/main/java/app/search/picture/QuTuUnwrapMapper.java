/*
 * Unwraps a QuTuResult to the value of getItems(), which then flows downstream in its place.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.QuTuResult;

import rx.functions.Func1;

public final class QuTuUnwrapMapper implements Func1 {
    public QuTuUnwrapMapper() {
    }
    @Override
    public Object call(Object source) {
        return ((QuTuResult) source).getItems();
    }
}
