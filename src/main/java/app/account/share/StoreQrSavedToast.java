/*
 * Runnable showing a long toast that the store product QR code was saved at savedPath, prompting
 * the user to scan it in WeChat.
 */
package app.account.share;

import app.statusbar2.AppUtils;

/**
 * 保存微店商品二维码吐司提示
 *
 */

public class StoreQrSavedToast implements Runnable {
  public final String savedPath;

  public StoreQrSavedToast(FriendQrSaveObserver resultSaveObserver, String savedPath) {
    this.savedPath = savedPath;
  }

  @Override public void run() {
    AppUtils.showLongToast(new StringBuilder().append("已保存微店商品二维码到").append(savedPath).append(",赶快打开微信扫一扫吧！").toString());
  }
}
