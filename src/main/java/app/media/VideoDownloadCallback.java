/*
 * Download callback for setting a live wallpaper. Either outcome hides the progress panel, and a
 * failure shows the error. Success starts the wallpaper flow through ResultNavigator and has the
 * media scanner index the downloaded file.
 */
package app.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.download.task.DownloadTask;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import app.account.share.ResultNavigator;

import com.syravia.common.wallpaper.live.LiveWallpaperDetailActivity;

import java.io.File;

public class VideoDownloadCallback implements app.download.task.DownloadCallback {

    public final LiveWallpaperDetailActivity activity;

    public VideoDownloadCallback(LiveWallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DownloadTask task) {
        AppUtils2.setVisibility(activity.progressContainer, View.GONE);
        // Below Jelly Bean no wallpaper is set, but the file is still scanned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // It is given the wallpaper's video URL from the model, not the downloaded task path.
            ResultNavigator.setWallpaperForResult(activity, activity.wallpaper.videoUrl, 90);
        }
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scannerIntent.setData(Uri.fromFile(new File(task.path)));
        activity.sendBroadcast(scannerIntent);
    }

    @Override
    public void onFailure(DownloadTask task, String error) {
        AppUtils2.setVisibility(activity.progressContainer, View.GONE);
        AppUtils.showShortToast(error);
    }

    @Override
    public void onProgress(DownloadTask task, float progress, long size) {
        activity.progressBar.setProgress((int) (progress * 100));
    }

}
