package app.search.picture;

import java.util.List;

import reactive.Observable;
import reactive.mapper.Mapper;

public final class ListWrapMapperAlt
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Wraps the list for use in a flatMap.
        return Observable.just((List) obj);
    }
}
