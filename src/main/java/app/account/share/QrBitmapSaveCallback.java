/*
 * Takes the bitmap loaded for SaveStoreQrAction, saves it to the download directory, and hands the
 * saved path or error to ResultSaveObserver; a failed load is not reported here.
 */
package app.account.share;

import android.graphics.Bitmap;

import app.image.save.ImageSaver;

/**
 * 微信二维码订阅
 *
 */

public class QrBitmapSaveCallback implements ResultNavigator.BitmapLoadCallback {

  public final SaveStoreQrAction action;

  public QrBitmapSaveCallback(SaveStoreQrAction action) {
    this.action = action;
  }

  @Override public void onResult(Bitmap bitmap) {
    ResultNavigator.saveBitmap(action.context, bitmap, ImageSaver.getDownloadDir(), true)
        .subscribe(new ResultSaveObserver(this));
  }

  @Override public void onFailure(String errorMessage) {

  }
}
