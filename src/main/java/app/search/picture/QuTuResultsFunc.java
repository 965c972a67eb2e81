/*
 * Rx mapping function that reaches into a QuTuSearchResult and returns the items of its result.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.QuTuSearchResult;

import rx.functions.Func1;

public final class QuTuResultsFunc
    implements Func1
{
    @Override
    public Object call(Object obj)
    {
        return ((QuTuSearchResult)obj).getResult().getItems();
    }
}
