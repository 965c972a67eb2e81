/*
 * On subscription, runs a query capped at 20 rows, sorted by the order field descending, and hands
 * the subscriber to ArticleListListener to receive the result.
 */
package app.pay.account;

import cn.bmob.v3.BmobQuery;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public final class ArticleListTask implements Observable.OnSubscribe<List> {

    public ArticleListTask() {}

    @Override
    public void call(Subscriber<? super List> o) {
        Subscriber emitter = (Subscriber) o;
        BmobQuery query = new BmobQuery<>(null);
        query.setLimit(20);
        // 类似于SQL语句中的ORDER，例如：“-age,name”，返回的结果默认是根据age降序排列的。
        query.order("-order");
        // 执行查询方法
        query.findObjects(new ArticleListListener(this, emitter));
    }
}
