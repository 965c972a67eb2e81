package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import ImageCallbacks.Observable;
import ImageCallbacks.functions.Mapper;

public final class DataArrayMapper implements Mapper {

    /**
     * Turns the result array into a stream that emits one element at a time.
     */
    @Override
    public Object map(Object arg) {
        return Observable.from((PixivImageListResult.Data[]) arg);
    }
}
