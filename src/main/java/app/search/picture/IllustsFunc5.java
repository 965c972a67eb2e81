/*
 * Rx mapping function that maps a PixivImageListResult to its illusts, as returned by getIllusts.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import rx.functions.Func1;

public final class IllustsFunc5
    implements Func1
{
    @Override
    public Object call(Object obj)
    {
        return ((PixivImageListResult)obj).getIllusts();
    }
}
