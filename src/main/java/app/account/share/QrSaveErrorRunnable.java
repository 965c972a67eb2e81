/*
 * Shows a long toast saying the QR image could not be saved; the subscriber argument is ignored.
 */
package app.account.share;

import app.statusbar2.AppUtils;

public class QrSaveErrorRunnable implements Runnable {
    public QrSaveErrorRunnable(QrSaveSubscriber subscriber) {

    }

    @Override
    public void run() {
        AppUtils.showLongToast("保存二维码图片失败，请尝试其他方式");
    }
}
