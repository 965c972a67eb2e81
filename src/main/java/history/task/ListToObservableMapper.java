package history.task;

import java.util.List;

import u5d9.u2bd.u640_2;
import u5d9.u2c6_2;

/**
 * Turns a list into a stream that emits its elements one by one, so later steps see single items.
 */
public final class ListToObservableMapper implements u640_2 {
    @Override
    public Object ʻ(Object obj) {
        return u2c6_2.ʻ((List) obj);
    }
}
