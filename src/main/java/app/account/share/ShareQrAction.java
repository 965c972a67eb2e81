package app.account.share;

import android.content.Context;
import app.ui.dialog.DialogResult;
import app.ui.dialog.MaterialDialog;

/**
 * A dialog button that loads the QR image and saves it through BitmapSaveCallback. Success ends by
 * opening QQ.
 */
public final class ShareQrAction implements MaterialDialog.Action {
    public final Context context;
    public final String path;

    public ShareQrAction(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogResult dialogResult) {
        ResultNavigator.navigate(context, path, new BitmapSaveCallback(this));
    }
}
