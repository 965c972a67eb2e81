/*
 * Forwards a click to DownloadBottomBoard.share with the clicked view.
 */
package app.collect.item;

import android.view.View;

public class EditModeClickListener implements View.OnClickListener {
    public final DownloadBottomBoard owner;

    public EditModeClickListener(DownloadBottomBoard owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.share(view);
    }
}
