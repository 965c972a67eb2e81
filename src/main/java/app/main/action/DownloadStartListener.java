/*
 * Starts the app-update download when the dialog button is pressed, passing the version's download
 * URL to DownloadAppService under the downloadUrl extra.
 */
package app.main.action;

import android.content.Intent;

import com.syravia.android.searchpicturetool.main.MainActivity;
import com.syravia.android.searchpicturetool.model.UpdateAppVersion;
import com.syravia.android.searchpicturetool.update.DownloadAppService;

import com.jude.utils.JUtils;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 开始下载监听
 */
public class DownloadStartListener implements MaterialDialog.SingleButtonCallback {
    public final MainActivity activity;
    public final UpdateAppVersion version;

    public DownloadStartListener(MainActivity activity, UpdateAppVersion version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The toast appears before the service is started, so the user sees it even if the
        // download itself fails later.
        JUtils.Toast("开始下载");
        Intent intent = new Intent(activity, DownloadAppService.class);
        // The intent carries only this one extra.
        intent.putExtra("downloadUrl", version.getDownloadUrl());
        activity.startService(intent);
    }
}
