/*
 * Wraps a Gif23333Result.Data array in a one-item Observable, so a flatMap hands the array on
 * whole rather than element by element.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.Gif23333Result;

import rx.Observable;
import rx.functions.Func1;

public final class GifArrayMapperAlt
        implements Func1 {

    @Override
    public Object call(Object obj) {
        return Observable.just((Gif23333Result.Data[]) obj);
    }
}
