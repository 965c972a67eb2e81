/*
 * When the dialog this listener is attached to closes, also closes the separate MaterialDialog
 * held here so both go away together; a null held dialog is skipped.
 */
package app.date.signature.ui;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final MaterialDialog dialog;
    public DialogDismissListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
