/*
 * Handles the update dialog button for a forced update, closing the main activity only when the
 * version is forced and the device is online over Wi-Fi.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivity;
import com.syravia.android.searchpicturetool.model.UpdateAppVersion;

import com.jude.utils.JUtils;
import app.util.AppUtils;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 强制更新监听
 */
public class ForceUpdateListener implements MaterialDialog.SingleButtonCallback {

    public final MainActivity activity;
    public final UpdateAppVersion version;

    public ForceUpdateListener(MainActivity activity, UpdateAppVersion version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // All three checks must pass, so a forced update while offline or on mobile data leaves
        // the activity open. Because && short-circuits, the network checks run only for forced
        // versions.
        if (version.isForceUpdate() && JUtils.isNetWorkAvilable() && AppUtils.isWifiConnected(activity)) {
            activity.finish();
        }
    }
}
