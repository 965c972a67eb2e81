/*
 * Handles a QR code save result. On success it posts a QrSavedNotice with the path to the main
 * looper, then calls AppLauncher.launchWeChat. On error it posts PageLoadCallback, so toasts run
 * on the main thread.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import rx.Subscriber;

public final class QrSaveSubscriber extends Subscriber<String> {
    public final Context context;

    public QrSaveSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        new Handler(Looper.getMainLooper()).post(new PageLoadCallback(this));
    }

    @Override
    public void onNext(String str) {
        new Handler(Looper.getMainLooper()).post(new QrSavedNotice(this, str));
        AppLauncher.launchWeChat(this.context);
    }
}
