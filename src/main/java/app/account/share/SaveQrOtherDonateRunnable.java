/*
 * Posted to the main thread by QrSaveSubscriber2.onError, it shows a fixed long toast saying that
 * saving the QR image failed.
 */
package app.account.share;

import app.statusbar2.AppUtils;

public class SaveQrOtherDonateRunnable implements Runnable {
    public SaveQrOtherDonateRunnable(QrSaveSubscriber2 qqQrSubscriber) {
    }

    @Override
    public void run() {
        AppUtils.showLongToast("保存二维码图片失败，请尝试其他捐赠方式");
    }
}
