/*
 * Returns the link data array of a Baidu image result as it is, without copying or filtering.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BaiduImgResult2;

import rx.functions.Func1;

public final class BaiduImgDataMapper implements Func1<BaiduImgResult2, BaiduImgResult2.Data[]> {

    @Override
    public BaiduImgResult2.Data[] call(BaiduImgResult2 image) {
        return image.getLinkData();
    }
}
