/*
 * Runnable that shows a long toast saying the QQ QR code was saved at savedPath and prompting the
 * user to add the service QQ.
 */
package app.account.share;

import app.statusbar2.AppUtils;

/**
 * 保存QQ二维码吐司提示
 *
 */
public class SavedQqQrToast implements Runnable {
  public final String savedPath;

  public SavedQqQrToast(ScanHintSubscriber subscriber, String savedPath) {
    this.savedPath = savedPath;
  }

  @Override public void run() {
    AppUtils.showLongToast(new StringBuilder().append("已保存QQ二维码到")
        .append(savedPath)
        .append(",赶快加客服QQ获取激活码吧！")
        .toString());
  }
}
