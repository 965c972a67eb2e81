/*
 * Predicate over one Pixiv list item that answers false for a restricted item and true for
 * anything else.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import app.util.AppUtils2;
import rx.functions.Func1;

/**
 * 限制级图片判断
 */

public final class AdultTagFilter implements Func1 {

    @Override
    public Object call(Object arg) {
        final PixivImageListResult.Data data = (PixivImageListResult.Data) arg;
        // A null item or one with an empty tag list counts as unrestricted and yields true.
        final boolean isEmpty = data == null || AppUtils2.isEmpty(data.tags);
        if (!isEmpty) {
            for (PixivImageListResult.Data.Tag tag : data.tags) {
                // Tag names are matched by substring, so any tag whose name contains "R-18"
                // rejects the item at once.
                if (tag.name.contains("R-18") || tag.name.contains("R-18G")) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
