package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import ImageCallbacks.functions.Mapper;

public final class EvnoTixDataFunc implements Mapper {
    @Override
    public Object convert(Object from) {
        final EvnoTixWrapperResult wrapper = (EvnoTixWrapperResult) from;
        return wrapper.getData().getImages();
    }
}
