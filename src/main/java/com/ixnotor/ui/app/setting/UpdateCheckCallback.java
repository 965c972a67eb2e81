package com.ixnotor.ui.app.setting;

import com.syravia.android.searchpicturetool.setting.SettingFragment;

import com.jude.utils.JUtils;
import app.update.callback.UpdateCallback;

/**
 * Shows "up to date" only when the check was user-triggered and noAvailable is false. The fragment
 * argument is not used.
 */
public class UpdateCheckCallback implements UpdateCallback {
    private final boolean autoCheck;

    public UpdateCheckCallback(SettingFragment fragment, boolean notify) {
        this.autoCheck = notify;
    }

    @Override
    public void onUpdateChecked(boolean noAvailable) {
        if (autoCheck && !noAvailable) {
            JUtils.Toast("已是最新版本");
        }
    }
}
