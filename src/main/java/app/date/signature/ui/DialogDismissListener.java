package app.date.signature.ui;

import android.content.DialogInterface;

import u2c6.u2bb.u2bb.u2ca_2;

/**
 * When one dialog is dismissed, the dialog it holds is dismissed too.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final u2ca_2 dialog;
    public DialogDismissListener(u2ca_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
