/*
 * Second step of the Alipay QR flow started by ShareClickListener: the loaded QR bitmap is saved
 * to the picture cache directory, and the save result goes to QrLoadSubscriber.
 */
package app.account.share;

import android.graphics.Bitmap;

import app.image.save.ImageSaver;

public class QrBitmapCallback implements ResultNavigator.BitmapLoadCallback {
    public final ShareClickListener holder;

    public QrBitmapCallback(ShareClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(String qrUrl) {

    }

    @Override
    public void onResult(Bitmap bitmap) {
        // The Context is reached through the click listener's dialog action, so this callback
        // holds none of its own.
        ResultNavigator.saveBitmap(holder.config.context, bitmap
                , ImageSaver.getCachePictureDir()
                , true)
                .subscribe(new QrLoadSubscriber(QrBitmapCallback.this));
    }
}
