/*
 * Closes the given update notice dialog whenever the view it is attached to is clicked.
 */
package app.update.ui;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {
    public final UpdateNoticeDialog dialog;

    public DismissClickListener2(UpdateNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
