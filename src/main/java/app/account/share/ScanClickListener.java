/*
 * Dialog button callback that starts the QQ QR flow by loading the dialog action's qrUrl as a
 * bitmap.
 */
package app.account.share;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ScanClickListener implements MaterialDialog.SingleButtonCallback {

    public final QqServiceQrDialogAction config;

    public ScanClickListener(QqServiceQrDialogAction config) {
        this.config = config;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Passing this listener lets later callbacks reach config.context to save the image and
        // open QQ.
        ResultNavigator.loadBitmap(config.context, config.qrUrl, new ScanBitmapCallback(this));
    }
}
