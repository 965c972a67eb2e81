/*
 * Turns a list into an Observable emitting its elements one by one, for flatMap.
 */
package app.search.picture;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ToBannerItemsFunc implements Func1 {
    @Override public Object call(Object o) {
        List list = (List) o;
        return Observable.from(list);
    }
}
