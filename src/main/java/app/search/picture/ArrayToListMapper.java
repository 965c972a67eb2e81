/*
 * Flattens an array of Baidu image data entries into an observable that emits each entry in array
 * order, then completes.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BaiduImgResult2;

import rx.Observable;
import rx.functions.Func1;

public final class ArrayToListMapper implements Func1<BaiduImgResult2.Data[], Observable<BaiduImgResult2.Data>> {

    @Override
    public Observable<BaiduImgResult2.Data> call(BaiduImgResult2.Data[] datas) {
        return Observable.from(datas);
    }
}
