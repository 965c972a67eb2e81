/*
 * Receives the bitmap fetched for a cover download. A non-null bitmap is saved as a JPEG named
 * from the cover URL, and ToastDownloadObserver reports the result; a null bitmap shows the
 * failure toast straight away.
 */
package app.res.drawable;

import android.content.Context;
import android.graphics.Bitmap;

import app.statusbar2.AppUtils;
import app.image.loader.ImageLoader;
import app.util.AppUtils2;

public class CoverDownloadCallback implements ImageLoader.BitmapCallback {

    public final DownloadCoverClickListener listener;

    public CoverDownloadCallback(DownloadCoverClickListener listener) {
        this.listener = listener;
    }

    @Override public void onLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            // The context comes from the holder stored on the listener that started the download.
            Context context = CoverHolder.getHostContext(listener.holder);
            AppUtils2.saveBitmapAsJpg(bitmap, context, listener.cover.coverUrl)
                .subscribe(new ToastDownloadObserver(this));
        } else {
            AppUtils.showShortToast("下载失败请重试");
        }
    }
}
