/*
 * Turns a list into an Observable emitting each element separately, for use with flatMap.
 */
package app.search.picture;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ToCoverItemsFunc implements Func1 {
    @Override public Object call(Object o) {
        List list = (List) o;
        return Observable.from(list);
    }
}
