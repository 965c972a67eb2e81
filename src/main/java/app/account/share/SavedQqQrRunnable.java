/*
 * Posted to the main thread by QrSaveSubscriber2.onNext, it shows a long toast naming savedTarget,
 * the path emitted by the save, as where the QQ QR image was stored.
 */
package app.account.share;

import app.statusbar2.AppUtils;

public class SavedQqQrRunnable implements Runnable {
    public final String savedTarget;

    public SavedQqQrRunnable(QrSaveSubscriber2 qqQrSubscriber, String savedTarget) {
        this.savedTarget = savedTarget;
    }

    @Override
    public void run() {
        AppUtils.showLongToast(new StringBuilder().append("已保存QQ二维码到").append(savedTarget).append(",非常感谢大佬一直以来的支持！").toString());
    }
}
