package app.main.action;

import android.content.Intent;

import com.syravia.android.searchpicturetool.main.MainActivity;
import com.syravia.android.searchpicturetool.model.UpdateAppVersion;
import com.syravia.android.searchpicturetool.update.DownloadAppService;

import app.common.config.AppConfig;
import app.ui.dialog.DialogResult;
import app.ui.dialog.PromptDialog;

/**
 * 开始下载监听
 */
public class DownloadStartListener implements PromptDialog.Action {
    public final MainActivity activity;
    public final UpdateAppVersion version;

    public DownloadStartListener(MainActivity activity, UpdateAppVersion version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onConfirm(PromptDialog dialog, DialogResult which) {
        // The toast shows before the service starts, whatever the dialog result is.
        AppConfig.showToast("开始下载");
        // The download service gets the URL under the extra key downloadUrl and must read that
        // same key.
        Intent intent = new Intent(activity, DownloadAppService.class);
        // A null download URL is passed through unchanged.
        intent.putExtra("downloadUrl", version.getDownloadUrl());
        activity.startService(intent);
    }
}
