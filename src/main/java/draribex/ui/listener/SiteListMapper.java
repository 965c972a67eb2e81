/*
 * Flattens a list of sites into an Observable that emits each site separately, in list order.
 * Later operators can then filter the sites one by one.
 */
package draribex.ui.listener;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class SiteListMapper implements Func1<List<NewDrariBex>, Observable<?>> {
    @Override
    public Observable<?> call(List<NewDrariBex> sites) {
        return Observable.from(sites);
    }
}
