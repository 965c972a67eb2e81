/*
 * Flattens a list into an Observable that emits each element in order; any non-List input throws
 * ClassCastException.
 */
package app.search.image;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ListResultMapper implements Func1 {

    @Override
    public Object call(Object o) {
        return Observable.from((List) o);
    }
}
