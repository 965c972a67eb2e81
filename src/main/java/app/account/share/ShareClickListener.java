package app.account.share;

import app.ui.dialog.DialogResult;
import app.ui.dialog.MaterialDialog;

/**
 * Starts the asynchronous download of the dialog's QR URL when the button is clicked; saving
 * follows in QrBitmapCallback.
 */
public final class ShareClickListener implements MaterialDialog.Action {

    public final AlipayQrDialogAction config;

    public ShareClickListener(AlipayQrDialogAction config) {
        this.config = config;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogResult which) {
        ResultNavigator.loadBitmap(config.context, config.qrUrl, new QrBitmapCallback(this));
    }
}
