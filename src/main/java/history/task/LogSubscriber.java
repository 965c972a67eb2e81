/*
 * Logs each emitted String as a warning and each error message with a save prefix, under one tag.
 * Items must be Strings or the cast throws.
 */
package history.task;

import android.util.Log;

import rx.Subscriber;

public final class LogSubscriber extends Subscriber {
    @Override
    public void onNext(Object obj) {
        String println = (String) obj;
        Log.w("heheda", println);
    }
    @Override
    public void onError( Throwable e) {
        Log.w("heheda", new StringBuilder().append("save ").append(e.getMessage()).toString());
    }
    @Override
    public void onCompleted() {}
}
