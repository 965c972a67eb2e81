/*
 * flatMap step that turns a list of NewDrariBex into an Observable emitting each entry in list
 * order, so later operators see single entries.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import java.util.List;

import rx.functions.Func1;
import rx.Observable;

public final class ListWrapMapper3 implements Func1<List<NewDrariBex>, Observable<NewDrariBex>> {
    public ListWrapMapper3() {
    }

    @Override
    public Observable<NewDrariBex> call(List<NewDrariBex> source) {
        List list = (List) source;
        return Observable.from(list);
    }
}
