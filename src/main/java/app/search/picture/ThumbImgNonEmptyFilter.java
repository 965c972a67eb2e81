/*
 * Filter predicate that keeps a Baidu image entry only when its thumbnail URL is neither null nor
 * empty.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.BaiduImgResult2;

import rx.functions.Func1;

public final class ThumbImgNonEmptyFilter implements Func1<BaiduImgResult2.Data, Boolean> {

    @Override
    public Boolean call(BaiduImgResult2.Data data) {
        return !TextUtils.isEmpty(data.getThumbImg());
    }
}
