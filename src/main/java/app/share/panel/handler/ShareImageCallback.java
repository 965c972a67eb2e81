/*
 * Receives the result of one image download started by ShareHandler.downloadAndShareImage and ties
 * it back to that handler. Progress strings update the handler's dialog. On success the dialog is
 * closed and the downloaded local path is shared. On failure the dialog is closed, a toast is
 * shown, and false is reported when a result listener is set.
 */
package app.share.panel.handler;

import android.content.Context;
import android.widget.Toast;

import app.module.base.statusbar2.download.ImageDownloader;

public class ShareImageCallback implements ImageDownloader.DownloadListener2 {
    public final ShareHandler handler;
    public final Context context;

    public ShareImageCallback(ShareHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onSuccess(String localPath) {
        handler.dismissProgress();
        handler.shareImage(context, localPath);
    }

    @Override
    public void onProgress(String progress) {
        handler.updateDownloadProgress(context, progress);
    }


    @Override
    public void onFailure(String imgUrl) {
        handler.dismissProgress();
        Toast.makeText(context, "图片下载失败无法分享，请重试", Toast.LENGTH_SHORT).show();
        if (handler.resultListener != null) {
            handler.resultListener.onResult(false);
        }
    }
}
