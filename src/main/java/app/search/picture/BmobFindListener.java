/*
 * Bridges a Bmob find callback to an RxJava subscriber: a successful query emits the whole list as
 * one item and then completes.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import java.util.List;

import rx.Subscriber;

public class BmobFindListener extends FindListener<ImageArticle> {

    public final Subscriber subscriber;

    public BmobFindListener(ArticleQueryAction articleQueryAction, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List list, BmobException bmobException) {
        if (bmobException == null) {
            subscriber.onNext(list);
            subscriber.onCompleted();
            return;
        }
        // On failure the subscriber gets a new Throwable that carries neither the Bmob message nor
        // its cause.
        subscriber.onError(new Throwable());
        subscriber.onCompleted();
    }
}
