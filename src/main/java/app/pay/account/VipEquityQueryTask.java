/*
 * On each subscription, queries up to 1000 VipEquityIntroduce rows that are not closed, sorted by
 * order descending, and delivers them through EquityListListener.
 */
package app.pay.account;

import cn.bmob.v3.BmobQuery;

import com.syravia.common.s.model.bean.VipEquityIntroduce;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public final class VipEquityQueryTask implements Observable.OnSubscribe<List<VipEquityIntroduce>> {

    public VipEquityQueryTask() {}

    @Override
    public void call(Subscriber<? super List<VipEquityIntroduce>> o) {
        Subscriber emitter = (Subscriber) o;
        BmobQuery<VipEquityIntroduce> query = new BmobQuery<>(null);
        query.setLimit(1000);
        // 类似于SQL语句中的ORDER，例如：“-age,name”，返回的结果默认是根据age降序排列的。
        query.order("-order");
        query.addWhereNotEqualTo("close", true);

        // Cached results up to three hours old are accepted. The policy below reads the cache
        // first only when a cached result exists for this query; otherwise it tries the network
        // and falls back to the cache.
        long maxCache = TimeUnit.HOURS.toMillis(3);
        query.setMaxCacheAge(maxCache);

        boolean isCache = query.hasCachedResult(VipEquityIntroduce.class);
        if (isCache) {
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);    // 如果有缓存的话，则设置策略为CACHE_ELSE_NETWORK
        } else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);    // 如果没有缓存的话，则设置策略为NETWORK_ELSE_CACHE
        }

        // 执行查询方法
        query.findObjects(new EquityListListener(this, emitter));
    }
}
