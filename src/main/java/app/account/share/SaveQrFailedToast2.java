/*
 * Runnable that shows a fixed long toast saying the QR image could not be saved and suggesting
 * another way.
 */
package app.account.share;

import app.statusbar2.AppUtils;

/**
 * 保存二维码失败吐司
 *
 */
public class SaveQrFailedToast2 implements Runnable {
  public SaveQrFailedToast2(ResultSaveObserver resultSaveObserver) {
  }

  @Override public void run() {
    AppUtils.showLongToast("保存二维码图片失败，请尝试其他方式");
  }
}
