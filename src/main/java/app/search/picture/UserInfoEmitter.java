package app.search.picture;

import android.content.Context;

import app.search.picture.db.SearchDatabase;
import rx.Observable;
import rx.Subscriber;

/**
 * Emits the stored search history (ArrayList of HistoryTip, newest first) once, then completes.
 */
public final class UserInfoEmitter implements Observable.OnSubscribe {

    public final Context context;

    public UserInfoEmitter(Context context) {
        this.context = context;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        subscriber.onNext(SearchDatabase.getInstance(context).queryHistoryTips());
        subscriber.onCompleted();
    }
}
