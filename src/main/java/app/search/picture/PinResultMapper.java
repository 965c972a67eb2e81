package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import reactive.mapper.Mapper;

public final class PinResultMapper
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        PinResult pinResult = (PinResult) obj;
        // A null pin array becomes an empty one, so the pipeline yields an empty list instead of
        // failing.
        if (pinResult.getPins() == null) {
            pinResult.setPins(new PinResult.Data[0]);
        }
        return pinResult.getPins();
    }
}
