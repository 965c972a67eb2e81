/*
 * Turns an array of Pixiv list items into an Observable that emits each item in array order, one
 * per element.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import rx.Observable;
import rx.functions.Func1;

public final class DataArrayMapper implements Func1 {

    @Override
    public Object call(Object arg) {
        return Observable.from((PixivImageListResult.Data[]) arg);
    }
}
