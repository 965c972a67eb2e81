/*
 * Dialog button callback that starts the Alipay QR flow: it loads config.qrUrl as a bitmap and
 * passes the result to QrBitmapCallback.
 */
package app.account.share;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ShareClickListener implements MaterialDialog.SingleButtonCallback {

    public final AlipayQrDialogAction config;

    public ShareClickListener(AlipayQrDialogAction config) {
        this.config = config;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // This context is the same one used later to save the image and open Alipay.
        ResultNavigator.loadBitmap(config.context, config.qrUrl, new QrBitmapCallback(this));
    }
}
