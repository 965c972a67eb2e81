/*
 * Runnable showing a fixed long toast that the QR image failed to save and suggesting adding the
 * friend by search instead.
 */
package app.account.share;

import app.statusbar2.AppUtils;

/**
 * 保存二维码失败吐司
 *
 */
public class SearchFriendFailedToast implements Runnable {
  public SearchFriendFailedToast(FriendQrSaveObserver friendQrSaveObserver) {
  }

  @Override public void run() {
    AppUtils.showLongToast("保存二维码图片失败，请尝试搜索加好友方式");
  }
}
