/*
 * Click handler that only dismisses the UpdateDownloadDialog it was built with; that dialog
 * attaches it to its left button.
 */
package app.update.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final UpdateDownloadDialog dialog;

    public DismissClickListener(UpdateDownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
