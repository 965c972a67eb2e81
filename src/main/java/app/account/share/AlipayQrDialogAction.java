/*
 * Acts as a dialog button callback that opens a second, light-themed dialog with Alipay transfer
 * instructions naming the service account. That dialog's save button is handled by
 * ShareClickListener, which receives this instance. Nothing opens when qrUrl is null or empty,
 * since TextUtils.isEmpty treats both as empty.
 */
package app.account.share;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;


/**
 * 支付宝二维码业务
 *
 */
public final class AlipayQrDialogAction implements MaterialDialog.SingleButtonCallback {

  /**
   * Read here only for the emptiness check; the whole instance, this field included, is handed to
   * ShareClickListener.
   */
  public final String qrUrl;
  public final Context context;
  public final String accountName;

  public AlipayQrDialogAction(String url, Context context, String accountName) {
    this.qrUrl = url;
    this.context = context;
    this.accountName = accountName;
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
    if (!TextUtils.isEmpty(qrUrl)) {
      MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
      dialogBuilder.theme(Theme.LIGHT);
      // With cancel disabled, back presses and outside taps cannot close the dialog, so the user
      // leaves it through its button.
      dialogBuilder.cancelable(false);
      dialogBuilder.canceledOnTouchOutside(false);
      dialogBuilder.canceledOnTouchOutside(false);
      dialogBuilder.title("扫支二维码支付");
      // A null accountName is appended by StringBuilder as the text "null".
      dialogBuilder.content(new StringBuilder().append("点击保存二维码，将客服支付二维码(转账昵称 ")
          .append(accountName)
          .append(" ）保存到本地后，打开支付宝-扫一扫-从相册选取二维码，扫二维码转账后添加客服好友发送支付截图即可获取对应激活码，感谢您的支持~")
          .toString());
      dialogBuilder.positiveText("保存二维码");
      dialogBuilder.onPositive(new ShareClickListener(this));
      dialogBuilder.show();
    }
  }
}
