package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import reactive.Observable;
import reactive.mapper.Mapper;

public final class PinDataArrayMapper2
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Wraps the pin array for the flatMap in the older board-pins path.
        return Observable.just((PinResult.Data[]) obj);
    }
}
