/*
 * Runnable posted by QrLoadSubscriber after a successful save. The message names where the Alipay
 * QR code was saved and urges the user to scan it for an activation code.
 */
package app.account.share;

import app.statusbar2.AppUtils;

public class ScanHintToast implements Runnable {
    public final String qrName;

    public ScanHintToast(QrLoadSubscriber subscriber, String qrName) {
        this.qrName = qrName;
    }

    @Override
    public void run() {
        AppUtils.showLongToast(new StringBuilder().append("已保存支付宝二维码到")
                .append(qrName).append(",赶快扫码获取激活码吧！")
                .toString());
    }
}
