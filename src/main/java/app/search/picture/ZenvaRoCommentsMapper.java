package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.ZenvaRoResult;

import ImageCallbacks.functions.Mapper;

public final class ZenvaRoCommentsMapper implements Mapper {

    /**
     * Unwraps the result to its comments array.
     */
    @Override
    public Object map(Object arg) {
        return ((ZenvaRoResult) arg).getComments();
    }
}
