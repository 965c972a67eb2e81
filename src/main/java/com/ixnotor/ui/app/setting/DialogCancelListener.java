/*
 * When a dialog is cancelled while the fragment's pending theme target is 1, the splash checkbox
 * is unchecked; any other target leaves it unchanged.
 */
package com.ixnotor.ui.app.setting;

import android.content.DialogInterface;

import com.syravia.android.searchpicturetool.setting.SettingFragment;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final SettingFragment fragment;

    public DialogCancelListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (fragment.pendingThemeTarget == 1) fragment.splashCheckBox.setChecked(false);
    }
}
