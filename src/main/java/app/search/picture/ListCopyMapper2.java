/*
 * Returns a new ArrayList holding the same elements, so later edits to the result leave the input
 * list untouched.
 */
package app.search.picture;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class ListCopyMapper2 implements Func1 {
    public ListCopyMapper2() {
    }
    @Override
    public Object call(Object source) {
        List list = (List) source;
        return new ArrayList(list);
    }
}
