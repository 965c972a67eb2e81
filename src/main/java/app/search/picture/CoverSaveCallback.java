/*
 * Receives a loaded cover image and saves it through BindingAdapters.saveBitmapToDir. It forwards
 * progress, loading-state and error-code events to the cover loader's own callback. A null bitmap
 * becomes an error on the subscriber.
 */
package app.search.picture;

import android.graphics.Bitmap;
import android.text.TextUtils;

import support.image.util.BindingAdapters;
import com.jude.utils.JUtils;
import app.image.loader.ImageLoader;

public class CoverSaveCallback implements ImageLoader.Listener {
    public final CoverBitmapFetchListener source;
    public final int coverId;

    public CoverSaveCallback(CoverBitmapFetchListener listener, int coverId) {
        source = listener;
        this.coverId = coverId;
    }

    @Override public void onBitmapLoaded(Bitmap bitmap, int position) {
        if (bitmap != null) {
            // The cover id is recorded before the save is attempted, so it is stored even if
            // saving later fails.
            JUtils.getSharedPreference().edit().putLong("COVER_IMG_ID_SP_NAME", coverId).apply();
            CoverQueryLoader parent = this.source.owner;
            // An empty tagPrefix falls back to mainCover.png as the file name.
            BindingAdapters.saveBitmapToDir(parent.context,
            bitmap,
            parent.defaultTag,
            TextUtils.isEmpty(parent.tagPrefix) ? "mainCover.png" : source.owner.tagPrefix,
                new CoverBitmapCallback(this, bitmap), 0);
        } else {
            this.source.subscriber.onError(new Throwable("bitmap is null"));
        }
    }

    @Override public void onErrorCode(int errorCode) {
        this.source.owner.callback.onErrorCode(errorCode);
    }

    @Override public void onProgress(int progress, int total) {
        this.source.owner.callback.onProgress(progress, total);
    }

    @Override public void onLoadingChanged(boolean flag) {
        this.source.owner.callback.onLoadingChanged(flag);
    }
}
