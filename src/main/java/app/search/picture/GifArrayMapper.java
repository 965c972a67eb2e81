/*
 * Wraps a Gif23333Result.Data array in a one-item Observable, so a flatMap passes the whole array
 * on as a single item.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.Gif23333Result;

import rx.Observable;
import rx.functions.Func1;

public final class GifArrayMapper
        implements Func1 {

    @Override
    public Object call(Object obj) {
        return Observable.just((Gif23333Result.Data[]) obj);
    }
}
