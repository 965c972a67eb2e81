/*
 * Wraps a List in a one-item Observable, so a flatMap passes the list on as one item.
 */
package app.search.picture;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ListWrapMapperAlt
        implements Func1 {

    @Override
    public Object call(Object obj) {
        return Observable.just((List) obj);
    }
}
