/*
 * Runnable posted by ScanHintSubscriber on a save error. It says the QR image could not be saved
 * and suggests adding the friend by search.
 */
package app.account.share;

import app.statusbar2.AppUtils;

public class SaveFailedToast implements Runnable {

    public SaveFailedToast(ScanHintSubscriber subscriber) {
    }

    @Override
    public void run() {
        AppUtils.showLongToast("保存二维码图片失败，请尝试搜索加好友方式");
    }
}
