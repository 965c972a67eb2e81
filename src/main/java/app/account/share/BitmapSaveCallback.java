/*
 * Saves the bitmap that a ShareQrAction has loaded into the download directory through
 * ResultNavigator.saveBitmap. It hands the outcome to a QrSaveSubscriber2, which shows a toast and
 * launches QQ.
 */
package app.account.share;

import android.graphics.Bitmap;
import app.image.save.ImageSaver;

public class BitmapSaveCallback implements ResultNavigator.BitmapLoadCallback {
    public final ShareQrAction parent;

    public BitmapSaveCallback(ShareQrAction parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        // The saved path is not handled here. QrSaveSubscriber2 receives it in onNext and gets
        // back to the context through owner.parent.context.
        ResultNavigator.saveBitmap(parent.context, bitmap, ImageSaver.getDownloadDir(), true).subscribe(new QrSaveSubscriber2(this));
    }

    @Override
    public void onFailure(String error) {
    }
}
