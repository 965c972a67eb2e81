/*
 * Bmob find callback for RecommendCard queries. On success it passes the found list to the Rx
 * subscriber as a single onNext and then completes. On failure it reports the Bmob error message
 * through onError.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.RecommendCard;

import java.util.List;

import rx.Subscriber;

/**
 * 联网查询监听器
 */

public class NoticeFindListener extends FindListener<RecommendCard> {
    public final Subscriber emitter;

    public NoticeFindListener(NoticeQuerySubscriber task, Subscriber emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(List list, BmobException e) {
        // Both outcomes call onCompleted, and on error onCompleted follows onError.
        if (e == null) {
            emitter.onNext(list);
            emitter.onCompleted();
        } else {
            // The BmobException is reduced to a plain Throwable holding its message, so its type
            // and cause are not passed on.
            emitter.onError(new Throwable(e.getMessage()));
            emitter.onCompleted();
        }
    }
}
