/*
 * Runs a Bmob count of NewCover rows and hands the result to CoverCountListener, which stores it.
 */
package app.wallpaper.data;

import cn.bmob.v3.BmobQuery;

import com.syravia.common.wallpaper.api.bean.NewCover;

import java.util.concurrent.TimeUnit;

public final class CoverCountTask implements Runnable {
    @Override
    public void run() {
        BmobQuery<NewCover> query = new BmobQuery<>(null);
        query.setMaxCacheAge(TimeUnit.DAYS.toMillis(5));
        // When a cached result exists the cache is read before the network; with none, the network
        // is tried first and the cache, kept up to five days, is the fallback.
        if (query.hasCachedResult(NewCover.class))
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        else
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        query.count(NewCover.class, new CoverCountListener(this));
    }
}
