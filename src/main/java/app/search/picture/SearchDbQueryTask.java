package app.search.picture;

import android.content.Context;

import app.search.picture.db.SearchDatabase;

import rx.Observable;
import rx.Subscriber;

public final class SearchDbQueryTask implements Observable.OnSubscribe {

    public final Context context;

    public SearchDbQueryTask(Context context) {
        this.context = context;
    }

    /**
     * Emits the full result of queryHistoryTips() as one onNext and never calls onError or
     * onCompleted itself.
     */
    @Override
    public void call(final Object subscriber) {
        ((Subscriber) subscriber).onNext(SearchDatabase.getInstance(context).queryHistoryTips());
    }
}
