package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.BaiduImgResult2;

import ImageCallbacks.function.Mapper;

public final class ThumbImgNonEmptyFilter implements Mapper<BaiduImgResult2.Data, Boolean> {

    @Override
    public Boolean apply(BaiduImgResult2.Data data) {
        // TextUtils.isEmpty is true for both null and "", so either one filters the item out.
        return !TextUtils.isEmpty(data.getThumbImg());
    }
}
