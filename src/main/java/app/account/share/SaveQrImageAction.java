/*
 * On a dialog button click, loads the image at path with the stored context and passes the result
 * to a QrShareCallback. It has the same shape as ShareQrAction; only the callback that receives
 * the bitmap differs.
 */
package app.account.share;

import android.content.Context;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class SaveQrImageAction implements MaterialDialog.SingleButtonCallback {
    public final Context context;
    public final String path;

    public SaveQrImageAction(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        ResultNavigator.loadBitmap(context, path, new QrShareCallback(this));
    }
}
