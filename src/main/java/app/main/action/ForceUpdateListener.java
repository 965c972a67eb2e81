package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivity;
import com.syravia.android.searchpicturetool.model.UpdateAppVersion;

import app.common.config.AppConfig;
import app.util.AppUtils;
import app.ui.dialog.DialogResult;
import app.ui.dialog.PromptDialog;

/**
 * 强制更新监听
 */
public class ForceUpdateListener implements PromptDialog.Action {

    public final MainActivity activity;
    public final UpdateAppVersion version;

    public ForceUpdateListener(MainActivity activity, UpdateAppVersion version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onConfirm(PromptDialog dialog, DialogResult which) {
        // The activity finishes only when all three hold: forced update, network available and
        // Wi-Fi connected. Otherwise it keeps running.
        if (version.isForceUpdate() && AppConfig.isNetworkAvailable() && AppUtils.isWifiConnected(activity)) {
            activity.finish();
        }
    }
}
