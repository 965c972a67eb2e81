/*
 * Turns an emitted List into an Observable that emits each element in list order.
 */
package history.task;

import java.util.List;

import rx.functions.Func1;
import rx.Observable;

public final class ListToObservableMapperAlt implements Func1 {
    @Override
    public Object call(Object obj) {
        return Observable.from((List) obj);
    }
}
