/*
 * Stores each emitted string under the SPLASH_CACHE_TEXT key through PreferenceStore. Errors and
 * completion are ignored, so a failed fetch writes nothing.
 */
package app.main.action;

import app.main.common.storage.prefs.PreferenceStore;
import rx.Subscriber;

public class SplashTextSubscriber extends Subscriber {

    public SplashTextSubscriber(NetImageBitmapCallback callback) {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object str) {
        String text = (String) str;
        PreferenceStore.putString("SPLASH_CACHE_TEXT", text);
    }
}
