/*
 * Converts each emitted array of image results into an Observable that emits the elements in array
 * order. Its shape suits a flatMap step that turns one page into a stream of single results.
 */
package app.search.holder;

import com.syravia.android.searchpicturetool.model.bean.DuiTangResult;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListPresenter;

import rx.Observable;
import rx.functions.Func1;

public class DuiTangResultToListFunc implements Func1<Object, Observable<DuiTangResult.Data.Result>> {

    public DuiTangResultToListFunc(DuiTangImgListPresenter presenter) {
        super();
    }

    @Override
    public Observable<DuiTangResult.Data.Result> call(Object o) {
        DuiTangResult.Data.Result[] resultArray = (DuiTangResult.Data.Result[]) o;
        return Observable.from(resultArray);
    }
}
