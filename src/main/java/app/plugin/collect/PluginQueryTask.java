/*
 * Builds and runs a Bmob query for plugins, leaving out closed ones, capped at limit and
 * optionally restricted to one category, and hands the result to the subscriber through
 * PluginQueryListener. Each subscription issues a fresh query with the settings fixed at
 * construction.
 */
package app.plugin.collect;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import app.base.config.AppConfig;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;
import rx.Observable;
import rx.Subscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PluginQueryTask implements Observable.OnSubscribe<List<NewSmallPlugin>> {
    public final int limit;
    public final boolean sortByOrder;
    public final String category;
    public final boolean useCache;

    public PluginQueryTask(int limit, boolean sortByOrder, String category, boolean useCache) {
        this.limit = limit;
        this.sortByOrder = sortByOrder;
        this.category = category;
        this.useCache = useCache;
    }

    @Override
    public void call(Subscriber<? super List<NewSmallPlugin>> observer) {
        BmobQuery<NewSmallPlugin> query = new BmobQuery<>(null);
        query.setLimit(limit);
        query.order("-updatedAt");
        if (sortByOrder) {
            query.order("-order");
        }
        query.addWhereNotEqualTo("close", true);
        // Cached results are accepted for three hours (10,800,000 ms).
        query.setMaxCacheAge(TimeUnit.HOURS.toMillis(3));
        if (!TextUtils.isEmpty(category)) {
            query.addWhereContains("pluginCategorys", category);
        }
        // 有缓存且允许使用缓存时优先读缓存，否则优先读网络
        if (query.hasCachedResult(NewSmallPlugin.class) && useCache && !AppConfig.isVip()) {
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        } else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        }
        query.findObjects(new PluginQueryListener(this, observer));
    }
}
