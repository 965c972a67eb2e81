package app.search.picture;

import java.util.ArrayList;
import java.util.List;

import ImageCallbacks.functions.Mapper;

public final class ListCopyMapper implements Mapper {

    /**
     * Returns a new list, so later changes do not touch the caller's list.
     */
    @Override
    public Object map(Object arg) {
        final List list = (List) arg;
        return new ArrayList(list);
    }
}
