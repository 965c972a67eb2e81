/*
 * Posted to the main thread by QqQrSaveSubscriber.onError, it shows a fixed long toast saying that
 * saving the QR image failed.
 */
package app.account.share;

import app.statusbar2.AppUtils;

public class SaveQrFailRunnable implements Runnable {
    public SaveQrFailRunnable(QqQrSaveSubscriber qqQrSubscriber) {
    }

    @Override
    public void run() {
        AppUtils.showLongToast("保存二维码图片失败，请尝试搜索加好友方式");
    }
}
