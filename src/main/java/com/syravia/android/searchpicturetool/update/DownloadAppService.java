/*
 * Downloads a new app version in the background and shows its progress in a notification.
 * onStartCommand needs a "downloadUrl" extra: it posts the notification, then starts an
 * asynchronous OkHttp request. That request goes through a progress interceptor and a callback,
 * both built around this service. The helper classes reach builder and progress through the static
 * accessors, so the notification must exist before any progress arrives.
 */
package com.syravia.android.searchpicturetool.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.example.administrator.searchpicturetool.R;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import net.download.progress.okhttp.interceptor.ProgressInterceptor;

import app.download.apk.ApkDownloadCallback;
import app.download.apk.DownloadServiceHolder;
import app.util.AppUtils;

public class DownloadAppService extends Service {

    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    /**
     * -1 means no progress has been stored yet.
     */
    public int progress = -1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without a URL starts nothing, but the super result is still
        // returned.
        if (intent != null && intent.hasExtra("downloadUrl")) {
            showNotification();
            startDownload(intent.getStringExtra("downloadUrl"));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void showNotification() {
        // Passes null as the channel id and starts the bar at 0 of 100.
        builder = new NotificationCompat.Builder(this, null)
                .setContentTitle("正在下载新版本")
                .setPriority(Notification.PRIORITY_MIN)
                .setSmallIcon(R.drawable.ic_stat)
                .setProgress(100, 0, false)
                .setColor(AppUtils.getThemeColor(this));
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Issue the initial notification with zero progress
        notificationManager.notify(16, builder.build());
    }

    public void startDownload(String downloadUrl) {
        // Each timeout is 1000 minutes, so a slow download is not cut off early.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1000, TimeUnit.MINUTES)
                .readTimeout(1000, TimeUnit.MINUTES)
                .writeTimeout(1000, TimeUnit.MINUTES)
                .build();
        Request request = new Request.Builder().url(downloadUrl).build();
        DownloadServiceHolder holder = new DownloadServiceHolder(this);
        ProgressInterceptor interceptor = new ProgressInterceptor(holder);
        // newBuilder keeps the base client's settings and adds the progress interceptor, which
        // reports through the holder wrapping this service.
        OkHttpClient modifiedClient = client.newBuilder()
                .addInterceptor(interceptor)
                .build();
        Call call = modifiedClient.newCall(request);
        // enqueue returns at once; ApkDownloadCallback receives the result on an OkHttp worker
        // thread.
        call.enqueue(new ApkDownloadCallback(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    public static NotificationCompat.Builder getBuilder(DownloadAppService holder) {
        return holder.builder;
    }

    public static int getProgress(DownloadAppService holder) {
        return holder.progress;
    }

    /**
     * Stores the value and returns it, so callers can assign and use it in one expression.
     */
    public static int setProgress(DownloadAppService holder, int progress) {
        holder.progress = progress;
        return progress;
    }
}
