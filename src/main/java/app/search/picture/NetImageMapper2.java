/*
 * Converts one NetImage into a LinkItem built from its title, thumbnail, large image and content,
 * for use inside a map chain.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.plugin.holder.item.LinkItem;

import rx.functions.Func1;

public final class NetImageMapper2 implements Func1 {
    @Override public Object call(Object o) {
        NetImage newImage = (NetImage) o;
        return new LinkItem(newImage.getTitle(), newImage.getThumbImg(),
                newImage.getLargeImg(), newImage.getContent());
    }
}
