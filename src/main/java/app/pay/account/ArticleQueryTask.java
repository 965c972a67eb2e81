/*
 * Builds and starts a paged ImageArticle query on each subscription, and ArticleFindListener
 * pushes the result to the subscriber. Rows are sorted by order descending, filtered by type, and
 * cached for up to two hours.
 */
package app.pay.account;

import cn.bmob.v3.BmobQuery;

import com.syravia.common.s.model.bean.ImageArticle;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public final class ArticleQueryTask implements Observable.OnSubscribe<List<ImageArticle>> {

    public final int limit;
    public final String type;
    public final int page;

    public ArticleQueryTask(int limit, String type, int page) {
        this.limit = limit;
        this.type = type;
        this.page = page;
    }

    @Override
    public void call(Subscriber<? super List<ImageArticle>> o) {
        Subscriber emitter = (Subscriber) o;
        BmobQuery<ImageArticle> query = new BmobQuery<>(null);
        query.order("-order");
        query.setLimit(limit);
        // The type 热门 is matched on the hotArticle flag instead of articleType, and any other
        // value is used as the articleType filter.
        if ("热门".equals(type)) {
            query.addWhereEqualTo("hotArticle", true);
        } else {
            query.addWhereEqualTo("articleType", type);
        }

        long maxCache = TimeUnit.HOURS.toMillis(2);
        query.setMaxCacheAge(maxCache);
        boolean isCache = query.hasCachedResult(ImageArticle.class);
        if (isCache) {
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);    // 如果有缓存的话，则设置策略为CACHE_ELSE_NETWORK
        } else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);    // 如果没有缓存的话，则设置策略为NETWORK_ELSE_CACHE
        }
        // page counts from 1: page 1 skips 0 rows, and with limit 10, page 3 skips 20 rows and
        // returns rows 21 to 30.
        query.setSkip((page - 1) * limit);
        query.findObjects(new ArticleFindListener(this, emitter));
    }
}
