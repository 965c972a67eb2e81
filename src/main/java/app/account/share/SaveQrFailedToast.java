/*
 * Runnable posted by QrLoadSubscriber on a save error. It shows the same save-failed toast that
 * suggests adding the friend by search.
 */
package app.account.share;

import app.statusbar2.AppUtils;

public class SaveQrFailedToast implements Runnable {

    public SaveQrFailedToast(QrLoadSubscriber subscriber) {
    }

    @Override
    public void run() {
        AppUtils.showLongToast("保存二维码图片失败，请尝试搜索加好友方式");
    }
}
