package app.search.picture;

import com.syravia.android.searchpicturetool.model.CoverModel.CoverNetImage;
import com.syravia.android.searchpicturetool.model.bean.NewCover;

import ImageCallbacks.function.Mapper;

public final class CoverNetImageMapper implements Mapper<NewCover, CoverNetImage> {
    @Override
    public CoverNetImage apply(NewCover newCover) {
        // One-to-one wrap; no fields are checked here.
        return new CoverNetImage(newCover); //把这个wrap为网络图片
    }
}
