/*
 * Runnable posted by QrSaveSubscriber.onError that toasts that the QR code image could not be
 * saved.
 */
package app.util;

import com.jude.utils.JUtils;

public class PageLoadCallback implements Runnable {

    public PageLoadCallback(QrSaveSubscriber qrSaveSubscriber) {
    }

    @Override
    public void run() {
        JUtils.Toast("保存二维码图片失败");
    }
}
