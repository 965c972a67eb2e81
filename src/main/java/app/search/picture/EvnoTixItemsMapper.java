package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import rx.functions.Func1;

/**
 * Extracts the item list from a EvnoTix wrapper result.
 */
public final class EvnoTixItemsMapper implements Func1 {
    @Override
    public Object call(Object input) {
        EvnoTixWrapperResult wrapperResult = (EvnoTixWrapperResult) input;
        return wrapperResult.getData().getItems();
    }
}
