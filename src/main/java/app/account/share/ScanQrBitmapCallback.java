/*
 * Takes the bitmap loaded for LoadQrImageAction, saves it to the download directory, and hands the
 * saved path or error to FriendQrSaveObserver; a failed load is not reported here.
 */
package app.account.share;

import android.graphics.Bitmap;

import app.image.save.ImageSaver;

/**
 * 微店二维码订阅
 *
 */

public class ScanQrBitmapCallback implements ResultNavigator.BitmapLoadCallback {

  public final LoadQrImageAction owner;

  public ScanQrBitmapCallback(LoadQrImageAction owner) {
    this.owner = owner;
  }

  @Override public void onResult(Bitmap bitmap) {
    ResultNavigator.saveBitmap(owner.context, bitmap, ImageSaver.getDownloadDir(), true)
        .subscribe(new FriendQrSaveObserver(this));
  }

  @Override public void onFailure(String errorMessage) {

  }
}
