package app.account.share;

import app.ui.dialog.DialogResult;
import app.ui.dialog.MaterialDialog;

/**
 * Click handler for the QQ service QR dialog; it loads config.qrUrl and hands the bitmap to
 * ScanBitmapCallback.
 */
public final class ScanClickListener implements MaterialDialog.Action {

    public final QqServiceQrDialogAction config;

    public ScanClickListener(QqServiceQrDialogAction config) {
        this.config = config;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogResult which) {
        ResultNavigator.loadBitmap(config.context, config.qrUrl, new ScanBitmapCallback(this));
    }
}
