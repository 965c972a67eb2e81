/*
 * Shares a locally produced image. Each emitted path goes to AppUtils.sendLocalImage, an error
 * falls back to PictureLauncher.shareAppText, and completion posts a CallbackRunnable to the main
 * looper.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import rx.Subscriber;

public final class LocalImageSubscriber extends Subscriber<String> {
    public final Context context;

    public LocalImageSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(this));
    }

    @Override
    public void onError(Throwable th) {
        PictureLauncher.shareAppText(this.context);
    }

    @Override
    public void onNext(String str) {
        AppUtils.sendLocalImage(str, this.context);
    }
}
