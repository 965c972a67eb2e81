/*
 * Flattens a list of cover images into an observable that emits each one in list order and then
 * completes; an empty list completes at once.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.CoverModel$CoverNetImage;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ListWrapMapper implements Func1<List<CoverModel$CoverNetImage>, Observable<CoverModel$CoverNetImage>> {
    @Override
    public Observable<CoverModel$CoverNetImage> call(List<CoverModel$CoverNetImage> images) {
        return Observable.from(images); //迭代出去
    }
}
