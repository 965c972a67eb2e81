package app.search.picture;

import java.util.List;

import u5d9.u2bd.u640_2;
import u5d9.u2c6_2;

public final class ListWrapMapper3 implements u640_2 {
    public ListWrapMapper3() {
    }

    @Override
    public Object ʻ(Object source) {
        List list = (List) source;
        // Re-emits the list as an observable so it can be flattened downstream.
        return u2c6_2.ʻ(list);
    }
}
