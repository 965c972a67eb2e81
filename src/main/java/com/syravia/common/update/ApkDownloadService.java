/*
 * Background service that downloads an APK and shows a progress notification. A caller uses
 * startDownload to send a URL, an app name and an icon through intent extras. onStartCommand
 * builds the notification, derives a file path from the URL and hands the download to Downloader,
 * with an ApkDownloadListener that receives this service and the path. The notification manager
 * and builder are kept in fields, so code holding the service can update the same notification
 * afterwards.
 */
package com.syravia.common.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.io.File;

import app.update.ui.ApkDownloadListener;
import app.core.ui.res.ColorIds;
import app.update.ui.StringResIds;
import app.download.task.DownloadTask;
import app.download.task.Downloader;
import app.statusbar2.AppUtils;

public class ApkDownloadService extends Service {

    public NotificationManager notificationManager;

    public NotificationCompat.Builder notificationBuilder;

    /**
     * Static accessors return null until onStartCommand has handled an intent that carries a
     * download URL.
     */
    public static NotificationManager getNotificationManager(ApkDownloadService service) {
        return service.notificationManager;
    }

    public static NotificationCompat.Builder getNotificationBuilder(ApkDownloadService service) {
        return service.notificationBuilder;
    }

    /**
     * The service only works through startService, so binding returns null.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without the URL extra, or a null intent from a restart, starts no download and
        // posts no notification.
        if (intent != null && intent.hasExtra("download_apk_url")) {
            final String appName = intent.getStringExtra("download_app_name");
            // A missing icon extra falls back to 0, and that value is then used for both the small
            // icon and the large icon bitmap.
            final int noticeIcon = intent.getIntExtra("notice_icon", 0);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Android 8.0 (API 26) and above require a notification channel. Creating a
                // channel that already exists with the same id is harmless, so repeated starts
                // reuse it.
                if (Build.VERSION.SDK_INT >= 26) {
                    String channelId = "notification_channel_app_update";
                    String channelName = "app_update";
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                    channel.setShowBadge(true);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                    channel.setDescription("APP更新");
                    channel.setBypassDnd(false);
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    // The channel has its sound, lights and vibration switched off so that
                    // progress updates stay silent.
                    channel.setVibrationPattern(new long[] {0});
                    channel.setSound(null, null);
                    notificationManager.createNotificationChannel(channel);
                    notificationBuilder = new NotificationCompat.Builder(ApkDownloadService.this, channelId);
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                } else {
                    // Before API 26 channels do not exist, so no channel id is passed.
                    notificationBuilder = new NotificationCompat.Builder(ApkDownloadService.this, null);
                }
                // The title is the default downloading string when appName is empty, and otherwise
                // the fixed prefix followed by appName. The progress bar starts at 0 of 100 and is
                // determinate.
                notificationBuilder.setContentTitle(
                        TextUtils.isEmpty(appName) ? getString(StringResIds.update_downloading)
                                : "正在下载" + appName).setContentText(
                        getString(StringResIds.update_wait_download)).setPriority(Notification.PRIORITY_MIN)
                        .setAutoCancel(true)
                        .setSmallIcon(noticeIcon)
                        .setLargeIcon(
                                BitmapFactory.decodeResource(getResources(), noticeIcon))
                        .setVibrate(new long[] {0})
                        .setSound(null)
                        .setProgress(100, 0, false)
                        .setColor(ContextCompat.getColor(ApkDownloadService.this, ColorIds.update_notification));
                // Every download posts under id 32, so a new notification with the same id
                // replaces this one instead of adding a second.
                notificationManager.notify(32, notificationBuilder.build());
            }
            // The download still goes ahead when the notification manager is unavailable. In that
            // case the notification fields stay unset.
            final String url = intent.getStringExtra("download_apk_url");
            StringBuilder destinationFilename = new StringBuilder();
            destinationFilename.append(AppUtils.getExternalDownloadDir());
            destinationFilename.append(File.separator);
            // The file name is the MD5 hash of the URL, so the same URL always maps to the same
            // path in the external download directory.
            destinationFilename.append(AppUtils.md5String(url));
            destinationFilename.append(".apk");
            String filepath = destinationFilename.toString();
            Downloader downloader = new Downloader();
            final DownloadTask task = new DownloadTask.Builder()
                    .setUrl(url)
                    .setPath(filepath)
                    .build();
            downloader.enqueue(task, new ApkDownloadListener(this, filepath));
        }
        // The return value is the default one from the base Service.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Starts this service to download the APK at the given url with a progress notification.
     */
    public static void startDownload(Context context, String appName, String url, int icon) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, ApkDownloadService.class);
        // These extra keys must match the keys that onStartCommand reads.
        intent.putExtra("download_apk_url", url);
        intent.putExtra("notice_icon", icon);
        intent.putExtra("download_app_name", appName);
        context.startService(intent);
    }
}
