/*
 * Handles the result of saving the Alipay QR image. On success it shows where the image was saved
 * and opens Alipay; on error it shows a failure toast.
 */
package app.account.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import rx.Subscriber;

public class QrLoadSubscriber extends Subscriber<String> {
    public final QrBitmapCallback owner;

    public QrLoadSubscriber(QrBitmapCallback owner) {
        this.owner = owner;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Toasts are posted to the main looper so they run on the UI thread, whichever thread
        // delivers the result.
        new Handler(Looper.getMainLooper()).post(new SaveQrFailedToast(QrLoadSubscriber.this));
    }

    @Override
    public void onNext(String qrName) {
        new Handler(Looper.getMainLooper()).post(new ScanHintToast(QrLoadSubscriber.this, qrName));
        Context context = owner.holder.config.context;
        ResultNavigator.openAlipay(context);
    }
}
