package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.ZenvaRoResult;

import ImageCallbacks.Observable;
import ImageCallbacks.functions.Mapper;

public final class CommentsArrayMapper implements Mapper {

    /**
     * Emits each comment on its own.
     */
    @Override
    public Object map(Object arg) {
        return Observable.from((ZenvaRoResult.Comments[]) arg);
    }
}
