/*
 * Permission callback for the forced-upgrade path. When storage permission is granted, it starts
 * the dialog's own download using the update and APK path held by the originating
 * UpdateClickListener; otherwise it shows a short toast.
 */
package app.update.ui;

import app.permission2.BasePermissionCallback;
import app.statusbar2.AppUtils;

public class StoragePermissionCallback extends BasePermissionCallback {
    public final UpdateClickListener clickListener;

    public StoragePermissionCallback(UpdateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onGranted() {
        clickListener.dialog.downloadApk(clickListener.update, clickListener.apkPath);
    }

    @Override
    public void onDenied(String s) {
        AppUtils.showShortToast("请先授权");
    }
}
