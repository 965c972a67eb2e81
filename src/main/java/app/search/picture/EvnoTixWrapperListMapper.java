package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import rx.functions.Func1;

/**
 * Extracts the item list from a EvnoTix wrapper result.
 */
public final class EvnoTixWrapperListMapper implements Func1 {
    @Override
    public Object call(Object input) {
        EvnoTixWrapperResult wapperResult = (EvnoTixWrapperResult) input;
       return wapperResult.getData().getItems();
    }
}
