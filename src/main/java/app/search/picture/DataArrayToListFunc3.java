/*
 * Rx mapping function that turns a PixivImageListResult.Data array into an Observable that emits
 * the elements one by one, in order.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import rx.Observable;

import rx.functions.Func1;

public final class DataArrayToListFunc3
    implements Func1
{
    @Override
    public Object call(Object obj)
    {
        return Observable.from((PixivImageListResult.Data[])obj);
    }
}
