/*
 * Rx map function that casts each emitted item to ButterResult and passes on its getDatas() value.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.ButterResult;

import rx.functions.Func1;

public final class ButterResultMapper implements Func1 {
    @Override public Object call(Object ketchupModel) {
        return ((ButterResult) ketchupModel).getDatas();
    }
}
