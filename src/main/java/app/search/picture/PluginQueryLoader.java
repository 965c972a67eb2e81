/*
 * Queries Bmob for up to eight open NewSmallPlugin rows, newest update first, limited by
 * pluginGroup, and hands the list to ListFindListener. The cache age limit is thirty days, and the
 * cache policy is chosen per call as in the DrariBex query.
 */
package app.search.picture;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.config.AppConfig;

import rx.Observable;
import rx.Subscriber;

public final class PluginQueryLoader implements Observable.OnSubscribe<List<NewSmallPlugin>> {

    public final String pluginGroup;

    public PluginQueryLoader(String pluginGroup) {
        this.pluginGroup = pluginGroup;
    }

    @Override
    public void call(Subscriber<? super List<NewSmallPlugin>> subscriber) {
        BmobQuery query = new BmobQuery(null);
        query.setLimit(8);
        query.order("-updatedAt");
        query.addWhereNotEqualTo("close", true);
        // A null or empty group selects only rows with no pluginGroup field, not every group. Any
        // other value must match exactly.
        if (TextUtils.isEmpty(this.pluginGroup)) {
            query.addWhereDoesNotExists("pluginGroup");
        } else {
            query.addWhereEqualTo("pluginGroup", pluginGroup);
        }

        query.setMaxCacheAge(TimeUnit.DAYS.toMillis(30L));
        // Cache first when a cached result exists and no refresh is forced; otherwise the network
        // is tried first, with the cache as fallback.
        if (query.hasCachedResult(NewSmallPlugin.class) && !AppConfig.isForceRefresh()) {
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        } else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        }

        query.findObjects(new ListFindListener(this, (Subscriber) subscriber));
    }
}
