/*
 * Flattens an emitted NewSmallPlugin list into an Observable that emits each plugin in list order,
 * so flatMap can filter them one by one.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ListMapper implements Func1<List<NewSmallPlugin>, Observable<NewSmallPlugin>> {
    @Override
    public Observable<NewSmallPlugin> call(List<NewSmallPlugin> param0) {
        return Observable.from((List) param0);
    }
}
