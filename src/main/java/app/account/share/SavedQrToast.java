/*
 * Runnable posted by QrSaveSubscriber after a successful save. Its toast names where the Alipay QR
 * code was saved and thanks the user.
 */
package app.account.share;

import app.statusbar2.AppUtils;

public class SavedQrToast implements Runnable {
    public final String qrName;

    /**
     * Only the saved name is kept; the subscriber argument is not stored.
     */
    public SavedQrToast(QrSaveSubscriber subscriber, String qrName) {
        this.qrName = qrName;
    }

    @Override
    public void run() {
        AppUtils.showLongToast(new StringBuilder().append("已保存支付宝二维码到")
                .append(qrName)
                .append(",非常感谢大佬一直以来的支持！")
                .toString());
    }
}
