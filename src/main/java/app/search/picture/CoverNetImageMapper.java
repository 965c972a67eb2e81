/*
 * Maps each NewCover record to a newly built CoverModel$CoverNetImage that holds it, with no
 * filtering.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.CoverModel$CoverNetImage;
import com.syravia.android.searchpicturetool.model.bean.NewCover;

import rx.functions.Func1;

public final class CoverNetImageMapper implements Func1<NewCover, CoverModel$CoverNetImage> {
    @Override
    public CoverModel$CoverNetImage call(NewCover newCover) {
        return new CoverModel$CoverNetImage(newCover); //把这个wrap为网络图片
    }
}
