/*
 * Counts NewWallpaper rows through Bmob and passes the result to WallpaperCountListener, which
 * saves it for WrapperLoader's random offset.
 */
package app.wallpaper.data;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.concurrent.TimeUnit;

public final class WallpaperCountTask implements Runnable {
    @Override
    public void run() {
        BmobQuery<NewWallpaper> query = new BmobQuery<>(null);
        query.setMaxCacheAge(TimeUnit.DAYS.toMillis(5));
        // An existing cached count is read before the network; with none, the network is tried
        // first and the cache, kept up to five days, is the fallback.
        if (query.hasCachedResult(NewWallpaper.class))
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        else
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        query.count(NewWallpaper.class, new WallpaperCountListener(this));
    }
}
