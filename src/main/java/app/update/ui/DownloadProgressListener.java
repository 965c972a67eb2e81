/*
 * Mirrors download callbacks onto an UpdateNoticeDialog's progress bar, status text and right
 * button, and starts installing the file at apkPath as soon as the download succeeds.
 */
package app.update.ui;

import app.download.task.DownloadCallback;
import app.download.task.DownloadTask;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;

public class DownloadProgressListener implements DownloadCallback {
    public final UpdateNoticeDialog dialog;
    public final String apkPath;

    public DownloadProgressListener(UpdateNoticeDialog dialog, String apkPath) {
        this.dialog = dialog;
        this.apkPath = apkPath;
    }

    @Override
    public void onSuccess(DownloadTask task) {
        dialog.progressText.setText(dialog.getContext().getString(StringResIds.update_download_success));
        dialog.rightButton.setText(dialog.getContext().getString(StringResIds.update_install_apk));
        AppUtils.installApkWithPermission(dialog.getContext(), apkPath);
    }

    @Override
    public void onFailure(DownloadTask task, String error) {
        // Failure changes only the status text; the bar keeps its last value and the right button
        // keeps its label.
        dialog.progressText.setText(dialog.getContext().getString(StringResIds.update_download_failed));
    }

    @Override
    public void onProgress(DownloadTask task, float progress, long total) {
        // Downloaded bytes are estimated as total times the progress fraction. For example, total
        // 2000000 with progress 0.25 shows formatSize(500000)/formatSize(2000000) after the
        // prefix, and the bar is set to 25 (the product is truncated by the int cast).
        String text = new StringBuilder().append("正在下载：").append(AppUtils2.formatSize((long) (total * progress))).append("/").append(AppUtils2.formatSize(total)).toString();
        dialog.progressBar.setProgress((int) (progress * 100.0F));
        dialog.progressText.setText(text);
    }
}
