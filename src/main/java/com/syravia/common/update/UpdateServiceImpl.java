/*
 * Implements the update service in two ways. It can ask a Bmob cloud endpoint whether a newer
 * build exists, or it can download a known APK URL directly. Results of the update check go to
 * UpdateCheckCallback, which receives this service, the caller's callback, the context and the
 * icon. Direct downloads either start ApkDownloadService at once or first ask for storage
 * permission through DownloadPermissionCallback.
 */
package com.syravia.common.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.BmobInstallationManager;

import com.syravia.base.servicemanager.ServiceKeep;

import app.util.AppUtils2;
import app.update.ui.DownloadPermissionCallback;
import app.update.ui.DrawableIds;
import app.update.ui.StringResIds;
import app.update.ui.UpdateCheckCallback;
import app.update.ui.UpdateDownloadDialog;
import app.update.UpdateService;
import app.update.callback.UpdateCallback;
import app.statusbar2.AppUtils;
import app.permission2.PermissionChecker;

@ServiceKeep
public class UpdateServiceImpl implements UpdateService {

    /**
     * Sends this build's version code and name, the Bmob installation id, the package name, the
     * signing certificate MD5 and the channel to the checkappupdate endpoint. The call is
     * asynchronous, so this method returns before any answer arrives.
     */
    @Override
    public void startDownload(Context context, String channel, int iconResource,
                              UpdateCallback updateCallback) {
        if (context == null) {
            return;
        }
        int versionCode = AppUtils.getVersionCode();
        String versionName = AppUtils.getVersionName();
        String installId = BmobInstallationManager.getInstallationId();
        String packageName = AppUtils.getPackageName();
        String signature = AppUtils.getSignatureMd5();
        final AsyncCustomEndpoints asyncCustomEndpoints = new AsyncCustomEndpoints();
        // The parameters are given as alternating key and value strings, for example
        // "version_code", "12". Each pair must stay in order.
        asyncCustomEndpoints.callEndpoint("checkappupdate", AppUtils2.buildCommonParams(
                "version_code", String.valueOf(versionCode), "version_name", versionName,
                "install_id", installId, "package_name", packageName, "apk_sign",
                signature, "channel", channel),
                new UpdateCheckCallback(this, updateCallback, context, iconResource));
    }

    @Override
    public void showUpdateDialog(Context context, String appName, String message, String url) {
        // Shows the dialog straight away. The context must be able to host a dialog.
        new UpdateDownloadDialog(context, appName, message, url).show();
    }

    /**
     * A null context or an empty URL makes this method do nothing.
     */
    @Override
    public void checkUpdate(Context context, String url, String appName) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(appName)) {
            // An empty app name is replaced with the default name from resources, so the
            // notification title always has a name.
            appName = context.getString(StringResIds.update_app_download_default_app_name);
        }
        // Without an activity there is no way to ask for a runtime permission. The download
        // therefore starts at once with the default download icon, and a toast tells the user.
        Activity activity = AppUtils.getActivity(context);
        if (activity == null) {
            AppUtils.showShortToast(context.getString(StringResIds.update_start_download_app));
            ApkDownloadService.startDownload(context, appName, url, DrawableIds.update_ic_download_app);
        } else {
            // With an activity, the download waits for the WRITE_EXTERNAL_STORAGE result, which is
            // handled in DownloadPermissionCallback.
            PermissionChecker.getInstance().requestPermission(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new DownloadPermissionCallback(this, context, appName, url));
        }
    }
}
