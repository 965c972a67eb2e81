/*
 * Converts one NewCover into a UrlItem carrying its image URL, id, tag and ranking, in that
 * argument order.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import app.plugin.holder.item.UrlItem;

import rx.functions.Func1;

public final class NewCoverMapper implements Func1 {
    @Override public Object call(Object o) {
        NewCover newCover = (NewCover) o;
        return new UrlItem(newCover.getImageUrl(), newCover.getId(),
                newCover.getTag(), newCover.getRanking());
    }
}
