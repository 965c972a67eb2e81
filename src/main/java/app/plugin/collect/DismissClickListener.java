package app.plugin.collect;

import android.view.View;

import app.ui.dialog.AppDialog;

/**
 * Closes the given dialog on click and does nothing else.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final AppDialog dialog;

    public DismissClickListener(AppDialog appDialog) {
        this.dialog = appDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
