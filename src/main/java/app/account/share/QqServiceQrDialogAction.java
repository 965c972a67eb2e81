/*
 * Dialog button callback that, when qrUrl is not empty, opens a light-themed dialog explaining how
 * to add the service QQ contact from a saved QR code. Its save button is handled by
 * ScanClickListener, which receives this instance.
 */
package app.account.share;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

/**
 * 客服QQ二维码业务
 *
 */
public final class QqServiceQrDialogAction implements MaterialDialog.SingleButtonCallback {

  public final String qrUrl;
  public final Context context;

  public QqServiceQrDialogAction(String url, Context context) {
    this.qrUrl = url;
    this.context = context;
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
    if (!TextUtils.isEmpty(qrUrl)) {
      MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
      dialogBuilder.theme(Theme.LIGHT);
      // Back presses and outside taps cannot close this dialog, leaving the save button as the way
      // out.
      dialogBuilder.cancelable(false);
      dialogBuilder.canceledOnTouchOutside(false);
      dialogBuilder.canceledOnTouchOutside(false);
      dialogBuilder.title("扫码加客服QQ");
      dialogBuilder.content("点击保存二维码，将客服QQ二维码保存到本地后，打开QQ-扫一扫-从相册选取二维码，扫二维码后添加客服QQ好友，发送对应时限金额红包（最好备注 开通年限 ）后，客服领取红包即可发送激活码给你，感谢您的支持~");
      dialogBuilder.positiveText("保存二维码");
      dialogBuilder.onPositive(new ScanClickListener(this));
      dialogBuilder.show();
    }
  }
}
