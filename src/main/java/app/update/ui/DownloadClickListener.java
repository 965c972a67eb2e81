/*
 * Right-button handler for UpdateDownloadDialog. It installs the APK if apkPath already exists.
 * Otherwise it starts the download, first asking for storage write permission when the dialog's
 * context resolves to an Activity.
 */
package app.update.ui;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.syravia.common.update.ApkDownloadService;

import app.statusbar2.AppUtils;
import app.permission2.PermissionChecker;
import app.util.AppUtils2;

public class DownloadClickListener implements View.OnClickListener {
    public final UpdateDownloadDialog dialog;
    public final String apkPath;

    public DownloadClickListener(UpdateDownloadDialog dialog, String apkPath) {
        this.dialog = dialog;
        this.apkPath = apkPath;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils2.fileExists(apkPath)) {
            AppUtils.installApkWithPermission(dialog.getContext(), apkPath);
        } else {
            // requestPermissions takes an Activity, so when none is found the download starts at
            // once without asking.
            Activity activity = AppUtils.getActivity(dialog.getContext());
            if (activity == null) {
                AppUtils.showShortToast(dialog.getContext().getString(R.string.update_start_download_app));
                ApkDownloadService.startDownload(dialog.getContext(), dialog.title, dialog.apkUrl, R.drawable.update_ic_download_app);
            } else {
                PermissionChecker.getInstance().requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new StartDownloadPermissionCallback(this));
            }
        }
        // The dialog is dismissed in every branch, even before any permission result arrives;
        // StartDownloadPermissionCallback keeps this listener and reads the dialog's fields later.
        dialog.dismiss();
    }

}
