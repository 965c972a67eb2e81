package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import reactive.Observable;
import reactive.mapper.Mapper;

public final class PinArrayMapper
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Wraps the pin array so flatMap can emit its items.
        return Observable.just((PinResult.Data[]) obj);
    }
}
