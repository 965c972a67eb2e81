/*
 * Starts the chain when the dialog button is clicked. The image at path is loaded,
 * BitmapSaveCallback saves the resulting bitmap, and QrSaveSubscriber2 shows a toast and launches
 * QQ.
 */
package app.account.share;

import android.content.Context;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ShareQrAction implements MaterialDialog.SingleButtonCallback {
    public final Context context;
    public final String path;

    public ShareQrAction(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        // Each click creates a new BitmapSaveCallback that holds this action as parent, which is
        // how the later steps reach context.
        ResultNavigator.loadBitmap(context, path, new BitmapSaveCallback(this));
    }
}
