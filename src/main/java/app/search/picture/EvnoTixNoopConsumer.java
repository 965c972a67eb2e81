/*
 * Casts an EvnoTix wrapper result and does nothing else, so only input of another type, which
 * throws on the cast, has any effect.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import rx.functions.Action1;

public final class EvnoTixNoopConsumer implements Action1 {
    @Override
    public void call(Object input) {
        EvnoTixWrapperResult wrapperResult = (EvnoTixWrapperResult) input;
    }
}
