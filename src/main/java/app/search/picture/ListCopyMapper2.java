package app.search.picture;

import java.util.ArrayList;
import java.util.List;

import u5d9.u2bd.u640_2;

public final class ListCopyMapper2 implements u640_2 {
    public ListCopyMapper2() {
    }
    @Override
    public Object ʻ(Object source) {
        // Copies into a new ArrayList, so later changes to the result leave the source list
        // unchanged.
        List list = (List) source;
        return new ArrayList(list);
    }
}
