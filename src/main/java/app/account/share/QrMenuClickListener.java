/*
 * Maps a single-choice menu selection to a QR action: position 0 saves, 1 shares, and any other
 * position, including 2 or higher, scans.
 */
package app.account.share;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 菜单点击监听器
 *
 */
public final class QrMenuClickListener implements MaterialDialog.ListCallbackSingleChoice {

  public final Context context;

  public QrMenuClickListener(Context context) {
    this.context = context;
  }

  @Override public boolean onSelection(MaterialDialog dialog, View itemView, int position,
      CharSequence text) {
    if (position == 0) {
      ResultNavigator.saveQr(context);
    } else if (position == 1) {
      ResultNavigator.shareQr(context);
    } else {
      ResultNavigator.scanQr(context);
    }
    // Returns true for every position, which accepts the selection.
    return true;
  }
}
