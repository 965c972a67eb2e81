package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.plugin.holder.item.LinkItem;

import u5d9.u2bd.u640_2;

/**
 * Maps a NetImage to a LinkItem that keeps its title, thumbnail, large image and content.
 */
public final class NetImageMapper implements u640_2 {
    public NetImageMapper() {
    }

    @Override
    public Object ʻ(Object source) {
        NetImage image = (NetImage) source;
        return new LinkItem(image.getTitle(), image.getThumbImg(), image.getLargeImg(), image.getContent());
    }
}
