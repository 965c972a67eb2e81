/*
 * Pushes the search database's collected tips to the subscriber synchronously, on the calling
 * thread.
 */
package storage.tip.loader;

import android.content.Context;

import app.search.picture.db.SearchDatabase;
import rx.Subscriber;

/**
 * Reads the collected search tips from the tip table of the search database.
 */
public class CollectTipLoader {

    /**
     * Emits every collected tip, newest first, as one ArrayList, then completes.
     */
    public static void loadTips(Context context, Subscriber subscriber) {
        // There is no try/catch, so a failing query throws to the caller and the subscriber gets
        // neither onNext nor onError.
        subscriber.onNext(SearchDatabase.getInstance(context).queryCollectTips());
        subscriber.onCompleted();
    }
}
