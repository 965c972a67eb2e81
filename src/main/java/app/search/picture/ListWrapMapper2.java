/*
 * Wraps a List in a one-item Observable, so flatMap emits the list whole instead of its elements.
 */
package app.search.picture;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ListWrapMapper2
        implements Func1 {

    @Override
    public Object call(Object obj) {
        return Observable.just((List) obj);
    }
}
