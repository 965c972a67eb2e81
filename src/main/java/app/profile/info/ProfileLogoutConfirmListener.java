/*
 * Confirm handler that clears everything held by the ImageDownloadManager singleton and then posts
 * a DownloadMarker on the default EventBus, so the event is posted only after clearAll has
 * returned.
 */
package app.profile.info;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.download.adapter.DownloadMarker;
import app.download.adapter.ImageDownloadManager;
import org.greenrobot.eventbus.EventBus;

public class ProfileLogoutConfirmListener implements MaterialDialog.SingleButtonCallback {

    public ProfileLogoutConfirmListener(ProfileActivity activity) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ImageDownloadManager.getInstance().clearAll();
        EventBus.getDefault().post(new DownloadMarker());
    }
}
