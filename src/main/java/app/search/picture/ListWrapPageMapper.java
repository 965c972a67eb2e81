/*
 * Untyped list flattening: emits each element of the incoming list, in order, through
 * Observable.from.
 */
package app.search.picture;

import java.util.List;

import rx.functions.Func1;
import rx.Observable;

public final class ListWrapPageMapper implements Func1 {
    public ListWrapPageMapper() {
    }

    @Override
    public Object call(Object source) {
        List list = (List) source;
        return Observable.from(list);
    }
}
