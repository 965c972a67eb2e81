/*
 * Handles the save result of the QQ QR image. Success posts a saved-to toast and opens QQ; failure
 * posts SaveFailedToast.
 */
package app.account.share;

import android.os.Handler;
import android.os.Looper;

import rx.Subscriber;

public class ScanHintSubscriber extends Subscriber<String> {
    public final ScanBitmapCallback owner;

    public ScanHintSubscriber(ScanBitmapCallback owner) {
        this.owner = owner;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        new Handler(Looper.getMainLooper()).post(new SaveFailedToast(ScanHintSubscriber.this));
    }

    @Override
    public void onNext(String qrName) {
        // The toast is queued on the main looper before QQ is launched. The Context comes through
        // the callback, click listener and dialog action chain.
        new Handler(Looper.getMainLooper()).post(new SavedQqQrToast(ScanHintSubscriber.this, qrName));
        ResultNavigator.openQq(owner.holder.config.context);
    }
}
