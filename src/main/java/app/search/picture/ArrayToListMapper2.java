/*
 * Turns a PixivImageListResult.Data array into an Observable that emits each element in array
 * order, for use inside flatMap.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import rx.functions.Func1;
import rx.Observable;

public final class ArrayToListMapper2 implements Func1 {
    public ArrayToListMapper2() {
    }
    @Override
    public Object call(Object source) {
        return Observable.from((PixivImageListResult.Data[]) source);
    }
}
