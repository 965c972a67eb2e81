package app.account.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import rx.Subscriber;

/**
 * Receives the saved file name from the bitmap save. Toasts are posted to the main looper because
 * these callbacks may run off the UI thread.
 */
public class QrSaveSubscriber extends Subscriber<String> {
    public final QrShareCallback owner;

    public QrSaveSubscriber(QrShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        new Handler(Looper.getMainLooper()).post(new QrSaveErrorRunnable(QrSaveSubscriber.this));
    }

    @Override
    public void onNext(String qrName) {
        // The toast is posted before Alipay is opened, so it is queued even if the page is left.
        new Handler(Looper.getMainLooper()).post(new SavedQrToast(QrSaveSubscriber.this, qrName));
        Context context = owner.owner.context;
        ResultNavigator.openAlipay(context);
    }
}
