/*
 * On click, clears the selection held by the LocalImageSelection singleton.
 */
package app.collect.item;

import android.view.View;

import app.download.adapter.LocalImageSelection;

public class MembershipClickListener implements View.OnClickListener {
    public MembershipClickListener(DownloadBottomBoard board) {
    }

    @Override
    public void onClick(View view) {
        LocalImageSelection.getInstance().clearSelection();
    }
}
