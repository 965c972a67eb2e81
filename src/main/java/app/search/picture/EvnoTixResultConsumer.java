/*
 * Casts its input to EvnoTixWrapperResult and does nothing more; only the cast can fail.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import rx.functions.Action1;

public final class EvnoTixResultConsumer implements Action1 {
    @Override
    public void call(Object input) {
        EvnoTixWrapperResult wrapperResult = (EvnoTixWrapperResult) input;
    }
}
