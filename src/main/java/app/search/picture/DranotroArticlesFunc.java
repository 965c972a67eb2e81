/*
 * Rx mapping function that takes a DranotroResult and returns the value of its
 * getSpotlightArticles.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.DranotroResult;

import rx.functions.Func1;

public final class DranotroArticlesFunc
    implements Func1
{
    @Override
    public Object call(Object obj)
    {
        return ((DranotroResult)obj).getSpotlightArticles();
    }
}
