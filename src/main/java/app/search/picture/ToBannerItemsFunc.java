package app.search.picture;

import java.util.List;

import ImageCallbacks.Observable;
import ImageCallbacks.func.Mapper;

/**
 * Flattens a list into an observable that emits each element separately.
 */
public final class ToBannerItemsFunc implements Mapper {
    @Override public Object apply(Object o) {
        List list = (List) o;
        return Observable.fromList(list);
    }
}
