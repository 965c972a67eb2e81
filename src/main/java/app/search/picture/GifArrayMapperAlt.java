package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.Gif23333Result;

import reactive.Observable;
import reactive.mapper.Mapper;

public final class GifArrayMapperAlt
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Same wrapping as GifArrayMapper, kept as a separate class.
        return Observable.just((Gif23333Result.Data[]) obj);
    }
}
