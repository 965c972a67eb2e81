/*
 * Turns an emitted NetImage array into an Observable that emits each element in order; other input
 * types throw ClassCastException.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import rx.Observable;

import rx.functions.Func1;

public final class NetImageListMapper implements Func1 {

    @Override
    public final Object call(Object obj) {
        NetImage[] list = (NetImage[]) obj;
        return Observable.from(list);
    }
}
