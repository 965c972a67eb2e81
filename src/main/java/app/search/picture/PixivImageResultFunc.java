/*
 * Rx mapping function that unwraps a PixivImageResult to the single illust returned by getIllust.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageResult;

import rx.functions.Func1;

public final class PixivImageResultFunc
    implements Func1
{
    @Override
    public Object call(Object obj)
    {
        return ((PixivImageResult)obj).getIllust();
    }
}
