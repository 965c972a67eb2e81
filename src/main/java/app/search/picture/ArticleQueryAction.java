/*
 * Runs a paged Bmob query for ImageArticle rows, sorted by the order column in descending order,
 * when an RxJava subscriber subscribes. The result goes to BmobFindListener, which emits it to
 * that subscriber.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

public final class ArticleQueryAction implements Observable.OnSubscribe<Object> {

    public final int pageSize;
    public final String articleType;
    public final int pageNumber;

    public ArticleQueryAction(int pageSize, String articleType, int pageNumber) {
        this.pageSize = pageSize;
        this.articleType = articleType;
        this.pageNumber = pageNumber;
    }

    @Override
    public void call(Subscriber<? super Object> object) {
        Subscriber subscriber = (Subscriber) object;
        BmobQuery query = new BmobQuery(null);
        query.order("-order");
        query.setLimit(pageSize);
        // This one type value switches the condition to the hotArticle flag instead of matching
        // the articleType column.
        if ("热门".equals(articleType)) {
            query.addWhereEqualTo("hotArticle", true);
        } else {
            query.addWhereEqualTo("articleType", articleType);
        }
        // Pages are 1-based: pageNumber 3 with pageSize 10 skips 20 rows and returns rows 21 to
        // 30.
        query.setSkip((pageNumber - 1) * pageSize);
        query.findObjects(new BmobFindListener(this, subscriber));
    }
}
