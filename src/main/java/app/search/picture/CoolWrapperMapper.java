package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.CoolWrapper;
import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import app.plugin.holder.item.PhotoItem;

import u5d9.u2bd.u640_2;

/**
 * Converts a wallpaper into a PhotoItem through CoolWrapper, which supplies its size and its
 * thumbnail and large URLs.
 */
public final class CoolWrapperMapper implements u640_2 {
    public CoolWrapperMapper() {
    }
    @Override
    public Object ʻ(Object source) {
        NewWallpaper newWallpaper = (NewWallpaper) source;
        CoolWrapper coolWrapper = new CoolWrapper(newWallpaper);
        return new PhotoItem(coolWrapper.getImageWidth(), coolWrapper.getImageHeight(), coolWrapper.getThumbImg(), coolWrapper.getLargeImg());
    }
}
