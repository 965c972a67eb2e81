/*
 * On subscription, queries DordaRia rows through Bmob and hands the rows to the subscriber via
 * ListQueryListener.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.DordaRia;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

/**
 * Queries up to 1000 DordaRia rows with id descending, and uses a local cache up to three days old.
 */
public final class DordaRiaQueryLoader implements Observable.OnSubscribe {
    public final boolean forceRefresh;

    public DordaRiaQueryLoader(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void call(Object input) {

        Subscriber<List<DordaRia>> emitter = (Subscriber) input;
        BmobQuery<DordaRia> query = new BmobQuery<>(null);
        query.order("-id");
        query.setLimit(1000);
        //设置缓存时间为3天
        query.setMaxCacheAge(TimeUnit.DAYS.toMillis(3));
        // The cache is read first only when a cached result exists and no refresh is forced.
        // Otherwise the network is preferred, with the cache as the fallback.
        if(query.hasCachedResult(DordaRia.class)&& !forceRefresh){
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        }else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        }
        query.findObjects(new ListQueryListener(this, emitter));
    }
}
