/*
 * Turns one emitted List into an Observable that emits each of its elements in turn; the incoming
 * item must be a List.
 */
package app.search.image.query;

import java.util.List;

public final class ImageListConverter extends Object implements rx.functions.Func1 {
    @Override
    public Object call(Object o) {
        rx.Observable observable = rx.Observable.from((List) o);
        return observable;
    }
}
