/*
 * Click handler that only closes the given dialog, for buttons that need no other action.
 */
package app.plugin.collect;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;

    public DismissClickListener(MaterialDialog appDialog) {
        this.dialog = appDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
