/*
 * Turns a list into an Observable of its items, so each element can be emitted on its own when the
 * result is flattened.
 */
package app.search.picture;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ListWrapperMapper implements Func1 {
    @Override
    public Object call(Object input) {
        List wrappers = (List) input;
        return Observable.from(wrappers);
    }
}
