/*
 * Pulls the pins array out of a PinResult and replaces a null array with an empty one, so
 * downstream code can stream it without a null check.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import rx.functions.Func1;

/**
 * PinResult Data数组映射
 */
public final class PinDataExtractor implements Func1 {
    @Override
    public Object call(Object o) {
        final PinResult result = (PinResult) o;
        if (result.getPins() == null) {
            // Mutates the result object itself, so any later getPins call also returns the empty
            // array.
            result.setPins(new PinResult.Data[0]);
        }
        return result.getPins();
    }
}
