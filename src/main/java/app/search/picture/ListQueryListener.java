package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.DordaRia;

import java.util.List;

import rx.Subscriber;

public class ListQueryListener extends FindListener<DordaRia> {

    public final Subscriber subscriber;

    public ListQueryListener(DordaRiaQueryLoader loader, Subscriber subscriber) {
        super();
        this.subscriber = subscriber;
    }

    /**
     * Only success completes; on error the subscriber gets onError with just the message text,
     * and the cause is not kept.
     */
    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            subscriber.onNext(list);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Throwable(e.getMessage()));
        }
    }
}
