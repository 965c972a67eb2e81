package app.plan.ui;

import app.widget.dialog.DialogResult;
import app.widget.dialog.MaterialDialog;

public class DismissDialogListener implements MaterialDialog.Action {

    public final CloseConfirmListener dialog;

    public DismissDialogListener(CloseConfirmListener fragment) {
        this.dialog = fragment;
    }

    @Override public void onAction(MaterialDialog dialog, DialogResult result) {
        this.dialog.dialog.dismiss();
    }
}
