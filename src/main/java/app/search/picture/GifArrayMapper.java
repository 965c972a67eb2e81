package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.Gif23333Result;

import reactive.Observable;
import reactive.mapper.Mapper;

public final class GifArrayMapper
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Wraps the data array so a flatMap can hand it on as one observable.
        return Observable.just((Gif23333Result.Data[]) obj);
    }
}
