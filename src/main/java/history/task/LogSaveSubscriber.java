package history.task;

import android.util.Log;

import app.support.MessageBuilder;

import u5d9.u2d1_2;

/**
 * Logs save results and errors under a fixed tag; completion does nothing.
 */
public final class LogSaveSubscriber extends u2d1_2 {
     @Override
     public void onNext( Object obj) {
         String o = (String) obj;
         Log.w("heheda", o);
     }
     @Override
     public void onError( Throwable e) {
         Log.w("heheda", MessageBuilder.newBuilder("save ").append(e.getMessage()).toString());
     }
     @Override
     public void ʽ() {

     }
}
