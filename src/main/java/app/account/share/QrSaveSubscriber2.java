/*
 * Receives the result of the bitmap save started by BitmapSaveCallback. On error it posts
 * SaveQrOtherDonateRunnable to the main thread. On a value it posts SavedQqQrRunnable with the
 * emitted path and then launches QQ with the context of the ShareQrAction reached through
 * owner.parent.
 */
package app.account.share;

import android.os.Handler;
import android.os.Looper;

import app.util.AppLauncher;

public class QrSaveSubscriber2 extends rx.Subscriber {
    public final BitmapSaveCallback owner;

    public QrSaveSubscriber2(BitmapSaveCallback shareQqAction) {
        this.owner = shareQqAction;
    }

    @Override
    public void onError(Throwable throwable) {
        // Toasts go through a Handler on the main looper, so they run on the UI thread whichever
        // thread the save reports on.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new SaveQrOtherDonateRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        // The raw Subscriber delivers Object, so the value is cast to String, the saved path; any
        // other type throws ClassCastException here.
        String path = (String) o;
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new SavedQqQrRunnable(this, path));
        // launchQQ runs at once on the calling thread, while the toast has only been queued, so QQ
        // may open before the toast appears.
        AppLauncher.launchQQ(owner.parent.context);
    }

    @Override
    public void onCompleted() {}
}
