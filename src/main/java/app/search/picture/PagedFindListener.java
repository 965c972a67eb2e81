/*
 * Delivers one page of NewWallpaper rows from a Bmob find to the subscriber. On success, it also
 * moves the shared RecommendRepository.cacheLimit offset forward by six, the page size
 * PagedQueryLoader requests.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;

import rx.Subscriber;

public class PagedFindListener extends FindListener<NewWallpaper> {

    public final Subscriber subscriber;

    public PagedFindListener(PagedQueryLoader loader, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List list, BmobException bmobException) {
        if (bmobException == null) {
            this.subscriber.onNext(list);
            this.subscriber.onCompleted();
            // The step is fixed at six, not the number of rows returned: with a skip of 12 and 3
            // rows back, the next query still skips 18.
            RecommendRepository.cacheLimit = RecommendRepository.getCacheLimit() + 6;
        } else {
            // This listener keeps the exception's message in the Throwable.
            this.subscriber.onError(new Throwable(bmobException.getMessage()));
            this.subscriber.onCompleted();
        }
    }
}
