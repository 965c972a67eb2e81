/*
 * Takes the bitmap loaded for a SaveQrClickAction, saves it to the download directory, and passes
 * the saved path or error to QqQrSaveSubscriber; a failed load is not reported here.
 */
package app.account.share;

import android.graphics.Bitmap;

import app.image.save.ImageSaver;

public class PaymentQrBitmapCallback implements ResultNavigator.BitmapLoadCallback {

  public final SaveQrClickAction owner;

  public PaymentQrBitmapCallback(SaveQrClickAction owner) {
    this.owner = owner;
  }

  @Override public void onResult(Bitmap bitmap) {
    ResultNavigator.saveBitmap(owner.params.context, bitmap, ImageSaver.getDownloadDir(), true)
        .subscribe(new QqQrSaveSubscriber(this));
  }

  @Override public void onFailure(String errorMessage) {

  }
}
