package history.task;

import android.util.Log;

import app.support.MessageBuilder;

import u5d9.u2d1_2;

/**
 * Logs string results and error messages under a fixed tag; completion does nothing.
 */
public final class LogSubscriber extends u2d1_2 {
    @Override
    public void onNext(Object obj) {
        // The cast fails if a non-string value is emitted.
        String println = (String) obj;
        Log.w("heheda", println);
    }
    @Override
    public void onError( Throwable e) {
        Log.w("heheda", MessageBuilder.newBuilder("save ").append(e.getMessage()).toString());
    }
    @Override
    public void ʽ() {}
}
