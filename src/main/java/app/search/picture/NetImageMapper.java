/*
 * Maps each NetImage to a LinkItem built from its title, thumbnail, large image and content, in
 * that argument order, as used by BiaoQingBaoLoader.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.plugin.holder.item.LinkItem;

import rx.functions.Func1;

public final class NetImageMapper implements Func1 {
    public NetImageMapper() {
    }

    @Override
    public Object call(Object source) {
        NetImage image = (NetImage) source;
        return new LinkItem(image.getTitle(), image.getThumbImg(), image.getLargeImg(), image.getContent());
    }
}
