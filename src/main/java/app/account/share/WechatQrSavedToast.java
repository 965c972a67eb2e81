/*
 * Runnable showing a long toast that the WeChat QR code was saved at savedPath, followed by a
 * thank-you message.
 */
package app.account.share;

import app.statusbar2.AppUtils;

/**
 * 保存微信二维码吐司提示
 *
 */
public class WechatQrSavedToast implements Runnable {
  public final String savedPath;

  public WechatQrSavedToast(ResultSaveObserver resultSaveObserver, String savedPath) {
    this.savedPath = savedPath;
  }

  @Override public void run() {
    AppUtils.showLongToast(new StringBuilder().append("已保存微信二维码到")
        .append(savedPath)
        .append(",非常感谢大佬一直以来的支持！")
        .toString());
  }
}
