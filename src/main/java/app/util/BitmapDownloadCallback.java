/*
 * Takes a loaded bitmap, saves it through AppUtils2.saveDownloadedBitmap with an extension chosen
 * by AppUtils.getImageSuffix, and reports the outcome through ImageSaveSubscriber. A null bitmap
 * shows a retry toast instead.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import app.image.loader.ImageLoader;

public final class BitmapDownloadCallback implements ImageLoader.ImageLoadCallback {
    public final Context context;
    public final String savePath;

    /**
     * The image URL is kept as savePath and used for both the suffix and the save call.
     */
    public BitmapDownloadCallback(Context context, String imageUrl) {
        this.context = context;
        this.savePath = imageUrl;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            String suffix = AppUtils.getImageSuffix(this.savePath);
            AppUtils2.saveDownloadedBitmap(bitmap, this.context, suffix, this.savePath).subscribe(new ImageSaveSubscriber(this));
            return;
        }
        Toast.makeText(this.context, "下载失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
