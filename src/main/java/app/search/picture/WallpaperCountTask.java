/*
 * Starts a Bmob count of NewWallpaper records and hands the result to WallpaperCountListener. The
 * cache policy depends on whether a cached result younger than five days exists.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.concurrent.TimeUnit;

public final class WallpaperCountTask implements Runnable {
    @Override
    public void run() {
        BmobQuery<NewWallpaper> query = new BmobQuery<>(null);
        //首先检查一下缓存
        long maxAge = TimeUnit.DAYS.toMillis(5);
        query.setMaxCacheAge(maxAge); //根据当前请求的最大缓存时间
        boolean hasCache = query.hasCachedResult(NewWallpaper.class);
        // With a cached result, the network is used only when reading the cache fails. Without
        // one, the network goes first and the cache is the fallback.
        if (hasCache) {
            //有缓存，那就优先从缓存中取，其次从网络获得
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        } else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        }

        query.count(NewWallpaper.class, new WallpaperCountListener(this));
    }
}
