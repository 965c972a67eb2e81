/*
 * QQ counterpart of QrBitmapCallback: the bitmap loaded for ScanClickListener is saved to the
 * picture cache directory, and the result is handed to ScanHintSubscriber, which then opens QQ.
 */
package app.account.share;

import android.graphics.Bitmap;

import app.image.save.ImageSaver;

public class ScanBitmapCallback implements ResultNavigator.BitmapLoadCallback {

    public final ScanClickListener holder;

    public ScanBitmapCallback(ScanClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(String qrUrl) {

    }

    @Override
    public void onResult(Bitmap bitmap) {
        // The save target and flag match the Alipay flow; only the subscriber differs.
        ResultNavigator.saveBitmap(holder.config.context
                , bitmap, ImageSaver.getCachePictureDir()
                , true)
                .subscribe(new ScanHintSubscriber(ScanBitmapCallback.this));
    }
}
