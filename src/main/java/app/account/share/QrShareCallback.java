/*
 * Bitmap callback for SaveQrImageAction: a loaded QR bitmap is saved to the picture cache
 * directory, and a load failure shows a toast at once.
 */
package app.account.share;

import android.graphics.Bitmap;

import app.statusbar2.AppUtils;
import app.image.save.ImageSaver;

public class QrShareCallback implements ResultNavigator.BitmapLoadCallback {

    public final SaveQrImageAction owner;

    public QrShareCallback(SaveQrImageAction owner) {
        this.owner = owner;
    }


    @Override
    public void onFailure(String qrUrl) {
        // The toast says the QR image could not be saved and suggests another way. It is shown
        // directly here rather than posted to the main looper as the subscribers do.
        AppUtils.showLongToast("保存二维码图片失败，请尝试其他方式");
    }

    @Override
    public void onResult(Bitmap bitmap) {
        // The save result goes to QrSaveSubscriber, which posts the thank-you toast and then
        // opens Alipay.
        ResultNavigator.saveBitmap(owner.context, bitmap
                , ImageSaver.getCachePictureDir()
                , true)
                .subscribe(new QrSaveSubscriber(QrShareCallback.this));
    }
}
