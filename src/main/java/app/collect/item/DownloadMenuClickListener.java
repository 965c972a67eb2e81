/*
 * Clears the shared DownloadSelectionState singleton on every click, no matter which view was
 * clicked.
 */
package app.collect.item;

import android.view.View;

import app.download.adapter.DownloadSelectionState;

public class DownloadMenuClickListener implements View.OnClickListener {
    public DownloadMenuClickListener(CollectBoardView board) {
    }

    @Override
    public void onClick(View v) {
        DownloadSelectionState.getInstance().reset();
    }
}
