/*
 * Returns a new ArrayList holding the same Data elements. Later changes to the returned list do
 * not alter the incoming one, but the elements themselves are shared.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BaiduImgResult2;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class ListCopier implements Func1<List<BaiduImgResult2.Data>, List<BaiduImgResult2.Data>> {

    @Override
    public List<BaiduImgResult2.Data> call(List<BaiduImgResult2.Data> datas) {
        //复制个list吧
        return new ArrayList<>(datas);
    }
}
