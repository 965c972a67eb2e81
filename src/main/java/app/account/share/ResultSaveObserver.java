/*
 * Receives the outcome of saving the bitmap loaded for SaveStoreQrAction. Success posts a
 * WeChat-saved toast with the path and failure posts a generic failure toast, both on the main
 * thread.
 */
package app.account.share;

import android.os.Handler;
import android.os.Looper;

import rx.Subscriber;

public class ResultSaveObserver extends Subscriber<String> {

  public final QrBitmapSaveCallback owner;

  public ResultSaveObserver(QrBitmapSaveCallback owner) {
    this.owner = owner;
  }

  @Override public void onError(Throwable e) {
    new Handler(Looper.getMainLooper()).post(new SaveQrFailedToast2(this));
  }

  @Override public void onNext(String savedPath) {
    new Handler(Looper.getMainLooper()).post(new WechatQrSavedToast(this, savedPath));
    // Runs at once on the reporting thread, while the toast above is only queued.
    ResultNavigator.notifyMediaScan(owner.action.context);
  }

  @Override public void onCompleted() {

  }
}
