/*
 * Adapts the Bmob find callback to an RxJava Subscriber, so the results of the query built in
 * ImageQueryOnSubscribe reach its Observable.
 */
package app.search.image;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import java.util.List;

import rx.Subscriber;

/**
 * Passes the Bmob result to the subscriber as one onNext, or an onError, always followed by
 * onCompleted.
 */
public class QueryFindListener extends FindListener<UserActionImage> {
    public final Subscriber subscriber;

    public QueryFindListener(ImageQueryOnSubscribe query, Subscriber subscriber) {
        this.subscriber = subscriber;

    }

    @Override
    public void done(Object list, Object e) {
        List<UserActionImage> images = (List<UserActionImage>) list;
        if (e == null) {
            // The whole page arrives as a single onNext carrying whatever list Bmob returned.
            subscriber.onNext(images);
            subscriber.onCompleted();
        } else {
            // Only the message is kept: the BmobException is wrapped in a plain Throwable, so
            // subscribers cannot check its type.
            subscriber.onError(new Throwable(((BmobException) e).getMessage()));
            subscriber.onCompleted();
        }
    }

    @Override
    public void done(List list, BmobException e) {
        List<UserActionImage> images = list;
        if (e == null) {
            subscriber.onNext(images);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Throwable(e.getMessage()));
            subscriber.onCompleted();
        }
    }
}
