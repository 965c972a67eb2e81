/*
 * Handles the update button of the notice dialog. If an APK already exists at apkPath, it is
 * installed directly. Otherwise the download starts after write-storage permission is granted, or
 * immediately when no Activity can be obtained from the dialog's context to ask for permission.
 * Forced upgrades download through the dialog itself and leave it showing, while optional ones go
 * through ApkDownloadService and dismiss the dialog.
 */
package app.update.ui;

import android.app.Activity;
import android.view.View;

import app.permission2.PermissionChecker;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;

import com.syravia.common.update.ApkDownloadService;
import com.syravia.common.update.api.bean.AppUpdate;

public class UpdateClickListener implements View.OnClickListener {
    public final UpdateNoticeDialog dialog;
    public final AppUpdate update;
    public final String apkPath;
    public final int notificationId;

    /**
     * The fields stay public so the permission callbacks can read the dialog, update, apkPath and
     * notificationId from this listener.
     */
    public UpdateClickListener(UpdateNoticeDialog dialog, AppUpdate update, String apkPath, int notificationId) {
        this.dialog = dialog;
        this.update = update;
        this.apkPath = apkPath;
        this.notificationId = notificationId;
    }

    @Override
    public void onClick(View view) {
        if (update.forceUpgrade) {
            // Forced upgrades keep the dialog open and download inside it
            if (AppUtils2.fileExists(apkPath)) {
                AppUtils.installApkWithPermission(dialog.getContext(), apkPath);
            } else {
                Activity activity = AppUtils.getActivity(dialog.getContext());
                if (activity == null) {
                    // Without an Activity, no permission request is made and the download goes
                    // straight to the dialog.
                    dialog.downloadApk(update, apkPath);
                } else {
                    // StoragePermissionCallback receives this listener and calls
                    // dialog.downloadApk with its update and apkPath once permission is granted.
                    PermissionChecker.getInstance().requestPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new StoragePermissionCallback(this));
                }
            }
        } else {
            if (AppUtils2.fileExists(apkPath)) {
                AppUtils.installApkWithPermission(dialog.getContext(), apkPath);
            } else {
                Activity activity = AppUtils.getActivity(dialog.getContext());
                if (activity == null) {
                    AppUtils.showShortToast(dialog.getContext().getString(StringResIds.update_start_download_app));
                    ApkDownloadService.startDownload(dialog.getContext(), null, update.apkUrl, notificationId);
                } else {
                    PermissionChecker.getInstance().requestPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new DownloadPermissionCallback2(this));
                }
            }
            // Dismissal does not wait for the permission result. DownloadPermissionCallback2
            // afterwards only uses the dialog's context and this listener's fields.
            dialog.dismiss();
        }
    }

}
