/*
 * Flat-map function that turns an emitted List into an Observable of its elements.
 */
package app.search.picture;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ListMapper2 implements Func1 {
    @Override
    public Object call(Object o) {
        return Observable.from((List) o);
    }
}
