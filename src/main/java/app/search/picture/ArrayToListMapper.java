package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BaiduImgResult2;

import ImageCallbacks.Observable;
import ImageCallbacks.function.Mapper;

public final class ArrayToListMapper implements Mapper<BaiduImgResult2.Data[], Observable<BaiduImgResult2.Data>> {

    @Override
    public Observable<BaiduImgResult2.Data> apply(BaiduImgResult2.Data[] datas) {
        // Emits each array element as a separate item, in array order.
        return Observable.fromArray(datas);
    }
}
