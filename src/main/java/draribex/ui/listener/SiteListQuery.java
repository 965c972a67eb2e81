/*
 * Runs on subscription, building a Bmob query for sites in one plugin group, newest first. The
 * resulting list reaches the subscriber through SiteListFindListener. The cache is read first only
 * when a cached result exists, the caller allowed the cache and no forced refresh is set.
 * Otherwise the network is tried first.
 */
package draribex.ui.listener;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

import app.base.config.AppConfig;

public final class SiteListQuery implements Observable.OnSubscribe {

    public final int limit;
    public final String pluginGroup;
    public final boolean useCache;

    public SiteListQuery(int limit, String pluginGroup, boolean useCache) {
        this.limit = limit;
        this.pluginGroup = pluginGroup;
        this.useCache = useCache;
    }

    @Override
    public void call(Object param) {
        Subscriber subscriber = (Subscriber) param;
        BmobQuery<NewDrariBex> query = new BmobQuery<>(null);
        query.setLimit(limit);
        query.order("-updatedAt");
        query.order("-order");
        // The age limit is given in milliseconds, so cached results older than one day are not
        // used.
        query.setMaxCacheAge(TimeUnit.DAYS.toMillis(1));
        // An empty or null group selects sites that have no pluginGroup field at all.
        if (TextUtils.isEmpty(pluginGroup)) {
            query.addWhereDoesNotExists("pluginGroup");
        } else {
            query.addWhereEqualTo("pluginGroup", pluginGroup);
        }
        boolean hasCache = query.hasCachedResult(NewDrariBex.class);
        if (hasCache && useCache && !AppConfig.shouldForceRefresh()) {
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK); // 先从缓存获取数据，如果没有，再从网络获取。
        } else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE); // 先从网络获取数据，如果没有，再从缓存获取。
        }
        query.findObjects(new SiteListFindListener(this, subscriber));
    }
}
