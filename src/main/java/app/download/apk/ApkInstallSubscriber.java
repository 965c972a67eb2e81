/*
 * Receives the saved APK path from the download pipeline, cancels the progress notification and
 * starts the system installer, then stops the download service on both success and error.
 */
package app.download.apk;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

import com.jude.utils.JUtils;

import rx.Subscriber;

/**
 * A raw Subscriber: onNext assumes each emitted item is a String file path and throws
 * ClassCastException otherwise.
 */
public class ApkInstallSubscriber extends Subscriber {
    public final ApkDownloadCallback callback;

    /**
     * Does nothing because onNext and onError already stop the service.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object result) {
        String apkAbsolutePath = (String) result;
        callback.service.notificationManager.cancel(16);
        // 安装应用  
        Intent installAppIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        installAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(callback.service,
                    callback.service.getApplicationContext().getPackageName() + ".provider",
                    new File(apkAbsolutePath));
            installAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            installAppIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            installAppIntent.setDataAndType(Uri.fromFile(new File(apkAbsolutePath)),
                    "application/vnd.android.package-archive");
        }
        callback.service.getApplication().startActivity(installAppIntent);
        // finish service  
        callback.service.stopSelf();
    }

    @Override
    public void onError(Throwable e) {
        callback.service.notificationManager.cancel(16);
        JUtils.Log("saveDownloadApk error");
        callback.service.stopSelf();
    }

    public ApkInstallSubscriber(ApkDownloadCallback callback) {
        super();
        this.callback = callback;
    }
}
