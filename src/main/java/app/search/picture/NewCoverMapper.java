package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import app.plugin.holder.item.UrlItem;

import ImageCallbacks.func.Mapper;

/**
 * Maps a NewCover to a UrlItem carrying URL, id, tag and ranking.
 */
public final class NewCoverMapper implements Mapper {
    @Override public Object apply(Object o) {
        NewCover newCover = (NewCover) o;
        return new UrlItem(newCover.getImageUrl(), newCover.getId(),
                newCover.getTag(), newCover.getRanking());
    }
}
