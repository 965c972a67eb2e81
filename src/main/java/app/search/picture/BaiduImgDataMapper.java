package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BaiduImgResult2;

import ImageCallbacks.function.Mapper;

public final class BaiduImgDataMapper implements Mapper<BaiduImgResult2, BaiduImgResult2.Data[]> {

    @Override
    public BaiduImgResult2.Data[] apply(BaiduImgResult2 image) {
        // Returns the link data array as it stands, with no copy or null check.
        return image.getLinkData();
    }
}
