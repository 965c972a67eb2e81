/*
 * On a dialog button click, starts loading the image at url as a bitmap. QrBitmapSaveCallback then
 * saves it, and ResultSaveObserver reports the saved path or the failure.
 */
package app.account.share;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 二维码内容点击事件
 *
 */

public final class SaveStoreQrAction implements MaterialDialog.SingleButtonCallback {

  public final Context context;
  public final String url;

  public SaveStoreQrAction(Context context, String url) {
    this.context = context;
    this.url = url;
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
    ResultNavigator.loadBitmap(context, url, new QrBitmapSaveCallback(this));
  }
}
