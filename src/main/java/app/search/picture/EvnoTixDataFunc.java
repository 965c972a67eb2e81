/*
 * Maps an EvnoTixWrapperResult to its data's image array; a null wrapper or null data throws
 * NullPointerException.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import rx.functions.Func1;

public final class EvnoTixDataFunc implements Func1 {
    @Override
    public Object call(Object from) {
        final EvnoTixWrapperResult wrapper = (EvnoTixWrapperResult) from;
        return wrapper.getData().getImages();
    }
}
