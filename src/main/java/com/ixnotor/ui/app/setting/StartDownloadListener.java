/*
 * Starts the app download on a dialog button click. A toast is shown, then DownloadAppService is
 * launched through the fragment's activity with the version's download URL in the "downloadUrl"
 * extra. Which button was clicked is not checked.
 */
package com.ixnotor.ui.app.setting;

import android.content.Intent;

import com.syravia.android.searchpicturetool.model.UpdateAppVersion;
import com.syravia.android.searchpicturetool.setting.SettingFragment;
import com.syravia.android.searchpicturetool.update.DownloadAppService;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import com.jude.utils.JUtils;

public class StartDownloadListener implements MaterialDialog.SingleButtonCallback {
    private final SettingFragment fragment;
    private final UpdateAppVersion version;

    public StartDownloadListener(SettingFragment fragment, UpdateAppVersion version) {
        this.fragment = fragment;
        this.version = version;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        JUtils.Toast("开始下载");
        // The intent is built from getActivity(), so the fragment must still be attached when the
        // button is clicked.
        Intent intent = new Intent(fragment.getActivity(), DownloadAppService.class);
        intent.putExtra("downloadUrl", version.getDownloadUrl());
        fragment.getActivity().startService(intent);
    }
}
