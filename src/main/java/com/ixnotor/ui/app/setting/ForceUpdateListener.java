/*
 * Closes the fragment's activity on a dialog button click, but only when three conditions hold:
 * the version demands a forced update, AppConfig allows forcing, and the device is on Wi-Fi.
 * Otherwise the click does nothing here.
 */
package com.ixnotor.ui.app.setting;

import com.syravia.android.searchpicturetool.model.UpdateAppVersion;
import com.syravia.android.searchpicturetool.setting.SettingFragment;

import app.util.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import app.base.config.AppConfig;

public class ForceUpdateListener implements MaterialDialog.SingleButtonCallback {
    private final UpdateAppVersion version;
    private final SettingFragment fragment;

    public ForceUpdateListener(SettingFragment fragment, UpdateAppVersion version) {
        this.fragment = fragment;
        this.version = version;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The && chain short-circuits, so the Wi-Fi check runs only after both flags pass.
        if (version.isForceUpdate() && AppConfig.canForceUpdate() && AppUtils.isWifiConnected(fragment.getActivity())) {
            fragment.getActivity().finish();
        }
    }
}
