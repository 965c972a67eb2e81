package app.account.share;

import android.content.Context;

import app.ui.dialog.DialogResult;
import app.ui.dialog.MaterialDialog;

/**
 * Dialog action that forwards the button click to ResultNavigator.navigate with the stored
 * context.
 */
public final class ContextClickHandler implements MaterialDialog.Action {
    public final Context context;

    public ContextClickHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogResult which) {
        ResultNavigator.navigate(context);
    }
}
