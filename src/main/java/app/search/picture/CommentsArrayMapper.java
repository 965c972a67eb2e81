/*
 * Turns a ZenvaRo comments array into an Observable that emits each element in array order.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.ZenvaRoResult;

import rx.Observable;
import rx.functions.Func1;

public final class CommentsArrayMapper implements Func1 {

    @Override
    public Object call(Object arg) {
        return Observable.from((ZenvaRoResult.Comments[]) arg);
    }
}
