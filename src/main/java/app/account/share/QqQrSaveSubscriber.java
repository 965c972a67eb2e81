/*
 * Receives the result of a bitmap save started from a PaymentQrBitmapCallback. On error it posts
 * SaveQrFailRunnable to the main thread. On a value it posts SavedWeixinQrRunnable with the
 * emitted path and then opens WeChat, using the context it reaches through owner.owner.params.
 */
package app.account.share;

import android.os.Handler;
import android.os.Looper;

public class QqQrSaveSubscriber extends rx.Subscriber {
    public final PaymentQrBitmapCallback owner;

    public QqQrSaveSubscriber(PaymentQrBitmapCallback shareQqAction) {
        this.owner = shareQqAction;
    }

    @Override
    public void onError(Throwable throwable) {
        // Toasts go through a Handler on the main looper, so they run on the UI thread whichever
        // thread the save reports on.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new SaveQrFailRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        // The raw Subscriber delivers Object, so the value is cast to String, the saved path; any
        // other type throws ClassCastException here.
        String path = (String) o;
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new SavedWeixinQrRunnable(this, path));
        // openWeixin runs at once on the calling thread, while the toast has only been queued, so
        // WeChat may open before the toast appears.
        ResultNavigator.openWeixin(owner.owner.params.context);
    }

    @Override
    public void onCompleted() {}
}
