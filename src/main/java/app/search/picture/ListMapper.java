package app.search.picture;

import java.util.List;

import ImageCallbacks.Observable;
import ImageCallbacks.functions.Mapper;

/**
 * Splits an emitted list into a stream of its elements.
 */
public final class ListMapper implements Mapper {
    @Override
    public Object apply(Object param0) {
        return Observable.from((List) param0);
    }
}
