package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import ImageCallbacks.functions.Mapper;

public final class IllustsMapper implements Mapper {

    /**
     * Unwraps the result to its illustration array.
     */
    @Override
    public Object map(Object arg) {
        return ((PixivImageListResult) arg).getIllusts();
    }
}
