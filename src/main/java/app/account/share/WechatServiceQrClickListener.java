/*
 * Dialog button callback that, when imagePath is not null or empty, opens a light-themed dialog
 * with steps for adding the service WeChat contact from a saved QR code. Its save button goes to
 * SaveQrClickAction, which receives this instance.
 */
package app.account.share;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

/**
 * 客服微信二维码业务
 *
 */

public final class WechatServiceQrClickListener implements MaterialDialog.SingleButtonCallback {
  public final String imagePath;
  public final Context context;

  public WechatServiceQrClickListener(String imagePath, Context context) {
    this.imagePath = imagePath;
    this.context = context;
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
    if (!TextUtils.isEmpty(imagePath)) {
      MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
      dialogBuilder.theme(Theme.LIGHT);
      // Disabling cancel means back presses and outside taps leave the dialog open, so only its
      // save button closes it.
      dialogBuilder.cancelable(false);
      dialogBuilder.canceledOnTouchOutside(false);
      dialogBuilder.canceledOnTouchOutside(false);
      dialogBuilder.title("扫码加客服微信");
      dialogBuilder.content("点击保存二维码，将客服微信二维码保存到本地后，打开微信-扫一扫-从相册选取二维码，扫二维码后添加客服微信好友，发送对应时限金额红包（最好备注 开通年限 ）后，客服领取红包即可发送激活码给你，感谢您的支持~");
      dialogBuilder.positiveText("保存二维码");
      dialogBuilder.onPositive(new SaveQrClickAction(this));
      dialogBuilder.show();
    }
  }
}
