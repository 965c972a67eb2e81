/*
 * Wraps a Bmob ImageArticle query in an Observable. The query is built and sent on subscription,
 * and the FindListener callback ends the stream with either the list or the BmobException.
 */
package net.article.api;

import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import rx.Observable;

/**
 * Image articles from the Bmob table ImageArticle: "热门" lists the hot articles, any other type
 * the articles of that type; count per page, page counted from 1.
 */
public class BindingAdapters {

    public static Observable<List<ImageArticle>> fetchArticles(int count, int page, String articleType) {
        // The Observable is cold, so each subscription runs a new query.
        return Observable.create(subscriber -> {
            BmobQuery<ImageArticle> query = new BmobQuery<>();
            if ("热门".equals(articleType)) {
                query.addWhereEqualTo("hotArticle", true);
            } else {
                query.addWhereEqualTo("articleType", articleType);
            }
            // The minus sign sorts by order descending, so higher order values come first.
            query.order("-order");
            query.setLimit(count);
            // Skip counts whole pages: page 3 with count 10 skips 20 and returns articles 21 to
            // 30. Page 0 would give a negative skip.
            query.setSkip((page - 1) * count);
            query.findObjects(new FindListener<ImageArticle>() {
                @Override
                public void done(List<ImageArticle> list, BmobException e) {
                    if (e != null) {
                        subscriber.onError(e);
                    } else {
                        subscriber.onNext(list);
                        subscriber.onCompleted();
                    }
                }
            });
        });
    }
}
