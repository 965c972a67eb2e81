/*
 * Download callback for saving a live wallpaper. Either outcome hides the progress panel. On
 * success it shows the saved path, reports the download through the presenter and has the media
 * scanner index the file.
 */
package app.media;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.download.task.DownloadTask;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;

import com.syravia.common.wallpaper.live.LiveWallpaperDetailActivity;

import java.io.File;

public class SaveDownloadCallback implements app.download.task.DownloadCallback {

    public final LiveWallpaperDetailActivity activity;

    public SaveDownloadCallback(LiveWallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DownloadTask task) {
        AppUtils2.setVisibility(activity.progressContainer, View.GONE);
        AppUtils.showLongToast("\u5df2\u4e0b\u8f7d\u5230" + task.path);
        // Action type 1 reports the download, as type 2 reports a wallpaper set.
        activity.getPresenter().reportAction(activity.wallpaper.id, 1);
        // The scan broadcast lets the gallery and other media apps find the new file without
        // waiting for a rescan.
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
        // A fraction of 0.42 becomes 42 on the progress bar.
        activity.progressBar.setProgress((int) (progress * 100));
    }

}
