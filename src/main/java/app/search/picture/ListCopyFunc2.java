/*
 * Rx function returning a fresh ArrayList with the incoming list's elements; a null input throws.
 */
package app.search.picture;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class ListCopyFunc2
    implements Func1
{
    @Override
    public Object call(Object obj)
    {
        return new ArrayList((List)obj);
    }
}
