/*
 * Handles a dialog button by copying the Alipay service account name to the clipboard, confirming
 * it in a long toast, then opening Alipay through ResultNavigator.
 */
package app.account.share;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.statusbar2.AppUtils;
import app.util.AppUtils2;

/**
 * 复制支付宝客服账号回调
 *
 */
public final class CopyAlipayAccountAction implements MaterialDialog.SingleButtonCallback {
  public final Context context;
  public final String accountName;

  public CopyAlipayAccountAction(Context context, String accountName) {
    this.context = context;
    this.accountName = accountName;
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
    // The copy happens before Alipay opens, so the name is already on the clipboard to paste
    // there.
    AppUtils2.copyToClipboard(context, accountName);
    AppUtils.showLongToast("已将支付宝客服账号 "+accountName+" 复制到剪贴板，赶快加好友完成后续操作把！");
    ResultNavigator.openAlipay(context);
  }
}
