/*
 * Runs when the positive button of its dialog is pressed and wipes every download record.
 */
package app.user;

import com.syravia.android.searchpicturetool.user.UserActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.download.adapter.DownloadMarker;
import app.download.adapter.ImageDownloadManager;
import org.greenrobot.eventbus.EventBus;

/**
 * Confirm of the "清空下载历史" dialog: clears all download records, then posts a DownloadMarker
 * event so the download history page reloads.
 */
public class LogoutCallback implements MaterialDialog.SingleButtonCallback {

    public LogoutCallback(UserActivity activity) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ImageDownloadManager.getInstance().clearAll();
        // Posted only after clearAll returns, so any reload it triggers comes after the records
        // were cleared.
        EventBus.getDefault().post(new DownloadMarker());
    }
}
