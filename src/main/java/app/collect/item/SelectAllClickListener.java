/*
 * Forwards a click to DownloadBottomBoard.download with the clicked view.
 */
package app.collect.item;

import android.view.View;

public class SelectAllClickListener implements View.OnClickListener {
    public final DownloadBottomBoard owner;

    public SelectAllClickListener(DownloadBottomBoard owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.download(view);
    }
}
