/*
 * Receives the loaded QR bitmap and saves it as a JPG, passing the QR URL along, with
 * QrSavedSubscriber reporting the result; a null bitmap is treated as a failed download.
 */
package app.portal.data;

import android.graphics.Bitmap;

import app.statusbar2.AppUtils;
import app.image.loader.ImageLoader;
import app.util.AppUtils2;

public class QrDownloadCallback implements ImageLoader.BitmapCallback {

    public final QrCodeClickListener owner;

    public QrDownloadCallback(QrCodeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            AppUtils2.saveBitmapAsJpg(bitmap, owner.context, owner.info.qrCodeUrl)
                    .subscribe(new QrSavedSubscriber(this));
        } else {
            AppUtils.showShortToast("下载失败请重试");
        }
    }
}
