/*
 * Downloads the images for a share one after another. Each success or failure advances index and
 * starts the next URL, and successes collect their saved paths. When the list runs out, a final
 * success hands the collected paths to the share handler. A final failure dismisses progress,
 * shows a toast and reports false. Either way the state is reset, and the callbacks do nothing
 * until active is set.
 */
package app.module.base.statusbar2.download;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.statusbar2.AppUtils;
import app.share.panel.handler.ShareProgressListener;
import app.share.panel.model.ShareResultListener;

public class ShareProgress implements ImageDownloader.DownloadListener2 {
    public static ShareProgress instance;

    /**
     * Every callback checks this flag; reset clears it, so callbacks arriving after completion are
     * ignored.
     */
    public boolean active = false;

    public int index = 0;
    public int total = 0;
    public int successCount = 0;
    public ShareHost host;
    public String[] urls;
    public List<String> paths = new ArrayList<>();

    public void reset() {
        paths.clear();
        index = 0;
        active = false;
        total = 0;
        urls = null;
        successCount = 0;
        host = null;
    }

    @Override
    public void onProgress(String progress) {
        if (!active) return;
        if (host != null) {
            ShareProgressListener listener = (ShareProgressListener) host;
            // Progress counts finished images, not bytes: with 1 of 4 done it shows 25, whatever
            // the argument says.
            listener.handler.updateDownloadProgress(listener.context, "" + (int) ((float) index / total * 100.0F));
        }
    }

    @Override
    public void onFailure(String error) {
        if (!active) return;
        index++;
        // A failure on the last URL, or a null next URL, ends the whole share as failed, even if
        // earlier images succeeded.
        if (index < total && urls != null && urls[index] != null) {
            ImageDownloader.download(AppUtils.appContext, urls[index], this);
        } else {
            if (host != null) {
                ShareProgressListener listener = (ShareProgressListener) host;
                listener.handler.dismissProgress();
                Toast.makeText(listener.context, "图片下载失败无法分享，请重试", Toast.LENGTH_SHORT).show();
                ShareResultListener resultListener = listener.handler.resultListener;
                if (resultListener != null) {
                    resultListener.onResult(false);
                }
            }
            reset();
        }
    }

    @Override
    public void onSuccess(String path) {
        if (!active) return;
        index++;
        successCount++;
        paths.add(path);
        // With 3 URLs, the third success makes index 3, which ends the chain and shares the
        // collected paths.
        if (index < total && urls != null && urls[index] != null) {
            ImageDownloader.download(AppUtils.appContext, urls[index], this);
        } else {
            if (host != null) {
                ShareProgressListener listener = (ShareProgressListener) host;
                listener.handler.shareImages(listener.context, paths);
                listener.handler.dismissProgress();
            }
            reset();
        }
    }

    /** Receiver of the share progress; the implementation is cast where it is used. */
    public interface ShareHost {
    }
}
