/*
 * On a dialog button click, starts loading the image at url as a bitmap. ScanQrBitmapCallback then
 * saves it to the download directory, and FriendQrSaveObserver reports the result.
 */
package app.account.share;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 保存客服二维码
 *
 */

public final class LoadQrImageAction implements MaterialDialog.SingleButtonCallback {
  public final Context context;
  public final String url;

  public LoadQrImageAction(Context context, String url) {
    this.context = context;
    this.url = url;
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
    ResultNavigator.loadBitmap(context, url, new ScanQrBitmapCallback(this));
  }
}
