/*
 * Forwards a download's callbacks to an ApkDownloadService. Progress and failure rewrite the
 * service's notification, success installs the APK at filePath, and both success and failure stop
 * the service. It reads the service's notificationManager and notificationBuilder fields directly,
 * so when either is null nothing is shown, but the install and the stop still happen.
 */
package app.update.ui;

import android.util.Log;

import com.syravia.common.update.ApkDownloadService;

import app.download.task.DownloadCallback;
import app.download.task.DownloadTask;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;

public class ApkDownloadListener implements DownloadCallback {

    public final ApkDownloadService service;

    public final String filePath;


    public ApkDownloadListener(ApkDownloadService service, String filePath) {
        this.service = service;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(DownloadTask task) {
        AppUtils.installApkWithPermission(service, filePath);
        // Notification id 32 is the one that onProgress and onFailure post, so cancelling it
        // removes the progress notification once the install is started.
        if (service.notificationManager != null)
            service.notificationManager.cancel(32);
        service.stopSelf();
    }

    @Override
    public void onFailure(DownloadTask task, String code) {
        Log.d("ApkDownloadService", "onFailed: " + code);
        if (service.notificationManager != null && service.notificationBuilder != null) {
            service.notificationBuilder.setContentText(service.getString(R.string.update_download_failed));
            service.notificationManager.notify(32, service.notificationBuilder.build());
        }
        service.stopSelf();
    }

    @Override
    public void onProgress(DownloadTask task, float progress, long total) {
        Log.d("ApkDownloadService", "onProgress progress : " + progress);
        if (service.notificationManager != null && service.notificationBuilder != null) {
            // progress is treated as a fraction from 0 to 1: for a total of 4,000,000 and progress
            // 0.25, the text shows formatted 1,000,000 over formatted 4,000,000 and the bar sits
            // at 25 of 100.
            String msg = AppUtils2.formatSize((long) (total * progress)) + "/" + AppUtils2.formatSize(total);
            service.notificationBuilder.setContentText(msg);
            service.notificationBuilder.setProgress(100, (int) (progress * 100), false);
            service.notificationManager.notify(32, service.notificationBuilder.build());
        }
    }
}
