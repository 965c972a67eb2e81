/*
 * Permission callback for the optional-update path. Once permission is granted, it shows a
 * start-download toast and passes the APK URL and notification id from the originating
 * UpdateClickListener to ApkDownloadService, with null as the second argument. On denial it only
 * shows a short toast.
 */
package app.update.ui;

import app.permission2.BasePermissionCallback;
import app.statusbar2.AppUtils;

import com.syravia.common.update.ApkDownloadService;

public class DownloadPermissionCallback2 extends BasePermissionCallback {
    public final UpdateClickListener clickListener;

    public DownloadPermissionCallback2(UpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onGranted() {
        AppUtils.showShortToast(clickListener.dialog.getContext().getString(StringResIds.update_start_download_app));
        ApkDownloadService.startDownload(clickListener.dialog.getContext(), null, clickListener.update.apkUrl, clickListener.notificationId);
    }

    @Override
    public void onDenied(String s) {
        AppUtils.showShortToast("请先授权");
    }
}
