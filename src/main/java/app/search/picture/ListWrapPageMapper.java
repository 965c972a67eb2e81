package app.search.picture;

import java.util.List;

import u5d9.u2bd.u640_2;
import u5d9.u2c6_2;

public final class ListWrapPageMapper implements u640_2 {
    public ListWrapPageMapper() {
    }

    @Override
    public Object ʻ(Object source) {
        List list = (List) source;
        // Turns the page list into an observable for flattening.
        return u2c6_2.ʻ(list);
    }
}
