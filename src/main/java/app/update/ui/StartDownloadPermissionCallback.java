/*
 * Permission result handler for DownloadClickListener: on grant it shows a toast and starts the
 * download with the title and apkUrl of the parent's dialog; on denial it only shows a toast.
 */
package app.update.ui;

import com.syravia.common.update.ApkDownloadService;

import app.statusbar2.AppUtils;
import app.permission2.BasePermissionCallback;

public class StartDownloadPermissionCallback extends BasePermissionCallback {

    public final DownloadClickListener parent;

    public StartDownloadPermissionCallback(DownloadClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onGranted() {
        // parent.dialog has already been dismissed by this point, but its context and public
        // fields still supply the download arguments.
        AppUtils.showShortToast(parent.dialog.getContext().getString(R.string.update_start_download_app));
        ApkDownloadService.startDownload(parent.dialog.getContext(), parent.dialog.title, parent.dialog.apkUrl, R.drawable.update_ic_download_app);
    }

    @Override
    public void onDenied(String permission) {
        AppUtils.showShortToast("请先授权");
    }
}
