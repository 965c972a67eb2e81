/*
 * Receives the outcome of saving the bitmap loaded for LoadQrImageAction and shows a success or
 * failure toast on the main thread.
 */
package app.account.share;

import android.os.Handler;
import android.os.Looper;

import rx.Subscriber;

/**
 * 微店二维码订阅
 *
 */

public class FriendQrSaveObserver extends Subscriber<String> {

  public final ScanQrBitmapCallback owner;

  public FriendQrSaveObserver(ScanQrBitmapCallback owner) {
    this.owner = owner;
  }

  @Override public void onError(Throwable e) {
    // Posting to the main looper keeps the toast on the UI thread, whatever thread reports the
    // result.
    new Handler(Looper.getMainLooper()).post(new SearchFriendFailedToast(this));
  }

  @Override public void onNext(String savedPath) {
    new Handler(Looper.getMainLooper()).post(new StoreQrSavedToast(this, savedPath));
    // The context comes from the LoadQrImageAction behind owner.
    ResultNavigator.notifyMediaScan(owner.owner.context);
  }

  @Override public void onCompleted() {

  }
}
