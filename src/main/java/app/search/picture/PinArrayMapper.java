/*
 * flatMap step that emits each PinResult.Data of the array as its own item; an empty array emits
 * nothing.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import rx.Observable;
import rx.functions.Func1;

public final class PinArrayMapper
        implements Func1 {

    @Override
    public Object call(Object obj) {
        return Observable.from((PinResult.Data[]) obj);
    }
}
