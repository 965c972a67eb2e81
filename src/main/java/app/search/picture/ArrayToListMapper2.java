package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import u5d9.u2bd.u640_2;
import u5d9.u2c6_2;

public final class ArrayToListMapper2 implements u640_2 {
    public ArrayToListMapper2() {
    }
    @Override
    public Object ʻ(Object source) {
        return u2c6_2.ʻ((PixivImageListResult.Data[]) source);
    }
}
