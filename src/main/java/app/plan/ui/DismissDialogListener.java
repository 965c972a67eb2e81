/*
 * Positive-button callback for the close prompt. It dismisses the dialog held by the
 * CloseConfirmListener, not the prompt passed in, whose parameter name shadows the field.
 */
package app.plan.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class DismissDialogListener implements MaterialDialog.SingleButtonCallback {

    public final CloseConfirmListener dialog;

    public DismissDialogListener(CloseConfirmListener fragment) {
        this.dialog = fragment;
    }

    @Override public void onClick(MaterialDialog dialog, DialogAction result) {
        this.dialog.dialog.dismiss();
    }
}
