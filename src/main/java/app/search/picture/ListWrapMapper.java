package app.search.picture;

import com.syravia.android.searchpicturetool.model.CoverModel.CoverNetImage;

import java.util.List;

import ImageCallbacks.Observable;
import ImageCallbacks.function.Mapper;

public final class ListWrapMapper implements Mapper<List<CoverNetImage>, Observable<CoverNetImage>> {
    @Override
    public Observable<CoverNetImage> apply(List<CoverNetImage> images) {
        // Emits each image separately, in the list's iteration order.
        return Observable.fromIterable(images); //迭代出去
    }
}
