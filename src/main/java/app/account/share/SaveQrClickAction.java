package app.account.share;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A dialog button that loads params.imagePath and passes the result to a PaymentQrBitmapCallback.
 */
public class SaveQrClickAction implements MaterialDialog.SingleButtonCallback {
    public final WechatServiceQrClickListener params;
    public SaveQrClickAction(WechatServiceQrClickListener params) {
        this.params = params;
    }
    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        ResultNavigator.loadBitmap(params.context, params.imagePath, new PaymentQrBitmapCallback(this));
    }
}
