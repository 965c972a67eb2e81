/*
 * ImageLoader callback that saves the loaded bitmap under FilterConfig.getDownloadPath() through
 * ResultNavigator.saveBitmap, then gives the outcome to a ResultSubscriber built with this object.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.search.filter.FilterConfig;
import app.image.loader.ImageLoader;
import app.account.share.ResultNavigator;

public final class ShareInfo implements ImageLoader.ImageLoadCallback {
    public final Context context;

    public ShareInfo(Context context) {
        this.context = context;
    }

    @Override
    public void onBitmapLoaded(Bitmap src) {
        String fileName = FilterConfig.getDownloadPath();
        ResultNavigator.saveBitmap(this.context, src, fileName, true)
                .subscribe(new ResultSubscriber(this));
    }

}
