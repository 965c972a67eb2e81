package app.statusbar2;

import android.content.Context;

import app.permission2.BasePermissionCallback;

public final class PermissionCallback extends BasePermissionCallback {
    public final Context context;
    public final String apkPath;

    public PermissionCallback(Context context, String apkPath) {
        this.context = context;
        this.apkPath = apkPath;
    }

    @Override
    public void openPermissionSettings() {
        // The settings hook calls AppUtils.installApk with the stored APK path rather than
        // opening a settings screen.
        AppUtils.installApk(context, apkPath);
    }

    @Override
    public void showPermissionTip(String s) {
        // The tip text passed in is ignored; a fixed toast asking the user to grant permission is
        // shown instead.
        AppUtils.showShortToast("请先授权");
    }
}
