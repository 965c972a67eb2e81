package draribex.ui.listener;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import java.util.List;

import ImageCallbacks.Observable;
import ImageCallbacks.function.Mapper;

/**
 * Turns a fetched site list into a stream emitting each site in order.
 */
public final class SiteListMapper implements Mapper<List<NewDrariBex>, Observable<?>> {
    @Override
    public Observable<?> apply(List<NewDrariBex> sites) {
        return Observable.fromList(sites);
    }
}
