package app.search.picture;

import java.util.List;

import ImageCallbacks.Observable;
import ImageCallbacks.func.Mapper;

/**
 * Flattens a list into per-element emissions.
 */
public final class ToCoverItemsFunc implements Mapper {
    @Override public Object apply(Object o) {
        List list = (List) o;
        return Observable.fromList(list);
    }
}
