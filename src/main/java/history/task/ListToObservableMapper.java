/*
 * Rx flatMap-style step that turns an emitted List into an Observable of its elements.
 */
package history.task;

import java.util.List;

import rx.functions.Func1;
import rx.Observable;

public final class ListToObservableMapper implements Func1 {
    @Override
    public Object call(Object obj) {
        return Observable.from((List) obj);
    }
}
