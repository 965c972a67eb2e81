package app.search.image;

import java.util.List;

import app.reactive.Streams;
import app.reactive.function.Mapper;

/**
 * Turns a query result list into a stream emitting each element.
 */
public final class ListResultMapper implements Mapper {

    @Override
    public Object map(Object o) {
        return Streams.fromList((List) o);
    }
}
