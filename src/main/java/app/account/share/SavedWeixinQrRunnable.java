package app.account.share;

import app.statusbar2.AppUtils;

/**
 * Posted to the main thread by QqQrSaveSubscriber.onNext, it shows a long toast naming
 * savedTarget, the path emitted by the save, as where the WeChat QR image was stored.
 */
public class SavedWeixinQrRunnable implements Runnable {
    public final String savedTarget;

    public SavedWeixinQrRunnable(QqQrSaveSubscriber qqQrSubscriber, String savedTarget) {
        this.savedTarget = savedTarget;
    }

    @Override
    public void run() {
        AppUtils.showLongToast(new StringBuilder().append("已保存微信二维码到").append(savedTarget).append(",赶快加客服微信获取激活码吧！").toString());
    }
}
