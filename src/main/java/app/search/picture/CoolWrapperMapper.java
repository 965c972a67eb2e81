/*
 * Converts a NewWallpaper into a PhotoItem by wrapping it in a CoolWrapper. It reads width,
 * height, thumbnail and large image from the wrapper, in that constructor argument order.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.CoolWrapper;
import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import app.plugin.holder.item.PhotoItem;

import rx.functions.Func1;

public final class CoolWrapperMapper implements Func1 {
    public CoolWrapperMapper() {
    }
    @Override
    public Object call(Object source) {
        NewWallpaper newWallpaper = (NewWallpaper) source;
        // A new CoolWrapper is built on every call and dropped once its four values are read.
        CoolWrapper coolWrapper = new CoolWrapper(newWallpaper);
        return new PhotoItem(coolWrapper.getImageWidth(), coolWrapper.getImageHeight(), coolWrapper.getThumbImg(), coolWrapper.getLargeImg());
    }
}
