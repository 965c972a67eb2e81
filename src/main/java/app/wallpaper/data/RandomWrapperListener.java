/*
 * Handles a page of NewWallpaper rows fetched by WrapperLoader: on success it caches the whole
 * page in WallpaperSettings, clears the cached theme set to mark the list as unfiltered, and emits
 * one random wallpaper.
 */
package app.wallpaper.data;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;
import java.util.Random;

import app.util.AppUtils2;

public class RandomWrapperListener extends FindListener<NewWallpaper> {

    public final rx.Subscriber subscriber;

    public RandomWrapperListener(WrapperLoader ignored, rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * On success the update is posted even when the list is empty; an empty list only reports an error
     * and emits nothing.
     */
    @Override
    public void done(List<NewWallpaper> wrappers, BmobException e) {
        if (e == null) {
            WallpaperSettings.postDatePaperUpdate();
            if (!AppUtils2.isEmpty(wrappers)) {
                WallpaperSettings.setNewWallpapers(wrappers);
                // Clearing the themes lets WrapperLoader reuse this list later, since it only
                // reads the cache when no themes are set.
                WallpaperSettings.setCachedThemes(null);
                // The index runs from 0 to size-1; for a 500-row page it is one of 0 to 499.
                subscriber.onNext(wrappers.get(new Random().nextInt(wrappers.size())));
            } else {
                subscriber.onError(new Throwable("getAsync WrappersList error"));
            }
        } else {
            // Only the Bmob message is kept, not the exception itself.
            subscriber.onError(new Throwable(e.getMessage()));
        }
    }
}
