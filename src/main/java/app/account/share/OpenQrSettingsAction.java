/*
 * Dialog button callback that ignores which dialog and action fired it and opens the QR settings
 * through ResultNavigator with the stored context.
 */
package app.account.share;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 对话框按钮回调
 *
 */
public final class OpenQrSettingsAction implements MaterialDialog.SingleButtonCallback {
  public final Context context;
  public OpenQrSettingsAction(Context context) {
    this.context = context;
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
    ResultNavigator.openQrSettings(context);
  }
}
