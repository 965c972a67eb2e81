/*
 * Turns a PinResult.Data array into an Observable that emits each element in order, so a flatMap
 * can stream the pins one by one.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import rx.Observable;
import rx.functions.Func1;

/**
 * PinteresData数组映射
 */
public final class PinDataArrayMapper implements Func1 {
    @Override
    public Object call(Object o) {
        return Observable.from((PinResult.Data[]) o);
    }
}
