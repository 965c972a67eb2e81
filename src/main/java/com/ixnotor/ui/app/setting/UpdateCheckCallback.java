package com.ixnotor.ui.app.setting;

import com.syravia.android.searchpicturetool.setting.SettingFragment;

import com.jude.utils.JUtils;
import app.update.callback.UpdateCallback;

/**
 * Shows "up to date" only when the check was user-triggered and found no update. The fragment
 * argument is not used.
 */
public class UpdateCheckCallback implements UpdateCallback {
    private final boolean manual;

    public UpdateCheckCallback(SettingFragment fragment, boolean manual) {
        this.manual = manual;
    }

    @Override
    public void onUpdateChecked(boolean hasUpdate) {
        if (manual && !hasUpdate) {
            JUtils.Toast("已是最新版本");
        }
    }
}
