package app.search.picture;

import java.util.List;

import reactive.Observable;
import reactive.mapper.Mapper;

public final class ListWrapMapper2
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Wraps the list so it can be returned from a flatMap.
        return Observable.just((List) obj);
    }
}
