/*
 * Bmob query callback for NewCover pages: it forwards the result list to an RxJava subscriber, or
 * turns the BmobException message into onError.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import java.util.List;

import rx.Subscriber;

public class PageFindListener extends FindListener<NewCover> {
    public final Subscriber subscriber;

    public PageFindListener(RecentImageLoader onLoad, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            // Each successful page adds 6 to the shared RecommendRepository.cacheTotal, whatever
            // the list's actual size.
            RecommendRepository.cacheTotal += 6;
            subscriber.onNext(list);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Throwable(e.getMessage()));
            subscriber.onCompleted();
        }
    }
}
