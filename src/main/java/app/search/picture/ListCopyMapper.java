/*
 * Returns a shallow ArrayList copy, so adding or removing in one list leaves the other unchanged.
 */
package app.search.picture;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class ListCopyMapper implements Func1 {

    @Override
    public Object call(Object arg) {
        final List list = (List) arg;
        return new ArrayList(list);
    }
}
