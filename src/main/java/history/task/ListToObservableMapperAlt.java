package history.task;

import java.util.List;

import u5d9.u2bd.u640_2;
import u5d9.u2c6_2;

/**
 * Same as ListToObservableMapper: emits the list's elements one at a time.
 */
public final class ListToObservableMapperAlt implements u640_2 {
    @Override
    public Object ʻ(Object obj) {
        return u2c6_2.ʻ((List) obj);
    }
}
