/*
 * Builds a Bmob query for up to eight NewDrariBex rows, newest update first, excluding rows whose
 * close field is true. The results go to DrariBexFindListener. The cache policy is picked per call
 * from the local cache state and the force-refresh setting.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.config.AppConfig;

import rx.Observable;
import rx.Subscriber;

public final class DrariBexQueryLoader implements Observable.OnSubscribe<List<NewDrariBex>> {

    public DrariBexQueryLoader() {
    }

    @Override
    public void call(Subscriber<? super List<NewDrariBex>> subscriber) {
        BmobQuery query = new BmobQuery(null);
        query.setLimit(8);
        query.order("-updatedAt");
        query.addWhereNotEqualTo("close", true);
        // Cached results older than thirty days are not used.
        query.setMaxCacheAge(TimeUnit.DAYS.toMillis(30L));
        // Cache first when a cached result exists and no refresh is forced. Otherwise the network
        // is tried first, falling back to cache if it fails.
        if (query.hasCachedResult(NewDrariBex.class) && !AppConfig.isForceRefresh()) {
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        } else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        }

        query.findObjects(new DrariBexFindListener(this, (Subscriber) subscriber));
    }
}
