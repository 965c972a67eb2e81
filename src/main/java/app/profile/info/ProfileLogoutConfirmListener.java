package app.profile.info;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;

import u2c6.u2bb.u2bb.u2bc_2;
import u2c6.u2bb.u2bb.u2ca_2;
import app.download.adapter.DownloadMarker;
import app.download.adapter.ImageDownloadManager;
import u2cf.u2bb.u2bb.u2be_2;

/**
 * Dialog confirm handler: clears all downloads, then posts a DownloadMarker event so listeners can
 * react to the cleared state.
 */
public class ProfileLogoutConfirmListener implements u2ca_2.u2cb_2 {

    public ProfileLogoutConfirmListener(ProfileActivity activity) {
    }

    @Override
    public void ʻ(u2ca_2 dialog, u2bc_2 which) {
        // Clearing runs before the event is posted, so anything handling the marker already sees
        // the emptied download state.
        ImageDownloadManager.getInstance().clearAll();
        u2be_2.ʻ().ʼ(new DownloadMarker());
    }
}
