/*
 * Saves a typed download path. The path is made to start with "/", written to shared preferences,
 * and confirmed with a toast, and then the fragment's save-path summary is refreshed from
 * FilterConfig.
 */
package com.ixnotor.ui.app.setting;

import com.syravia.android.searchpicturetool.setting.SettingFragment;

import app.search.filter.FilterConfig;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.utils.JUtils;

public class DownloadPathListener implements MaterialDialog.InputCallback {
    private final SettingFragment fragment;

    public DownloadPathListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        String downloadPath = input.toString();
        // Input "Pictures/app" becomes "/Pictures/app", and empty input becomes "/".
        if (!downloadPath.startsWith("/")) {
            downloadPath = "/" + downloadPath;
        }
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        JUtils.getSharedPreference().edit().putString("DEFINE_DOWNLOAD_IMG_PATH", downloadPath).apply();
        JUtils.Toast("修改存储路径成功！");
        fragment.savePathPreference.setSummary(new StringBuilder().append("当前:").append(FilterConfig.getDownloadPath()).toString());
    }
}
