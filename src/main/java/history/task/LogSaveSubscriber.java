/*
 * Logs each emitted String as a warning under one tag and logs errors with a save prefix.
 * Completion does nothing, and items that are not Strings fail the cast.
 */
package history.task;

import android.util.Log;

import rx.Subscriber;

public final class LogSaveSubscriber extends Subscriber {
     @Override
     public void onNext( Object obj) {
         String o = (String) obj;
         Log.w("heheda", o);
     }
     @Override
     public void onError( Throwable e) {
         Log.w("heheda", new StringBuilder().append("save ").append(e.getMessage()).toString());
     }
     @Override
     public void onCompleted() {

     }
}
