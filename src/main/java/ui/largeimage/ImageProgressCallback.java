/*
 * Receives download progress for a large image from the image cache. It logs each value and
 * forwards it to a progress wheel.
 */
package ui.largeimage;

import android.util.Log;

import app.http.progress.ImageCache;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgAdapter;
import com.syravia.android.searchpicturetool.widget.NumberProgressWheel;
import com.syravia.android.searchpicturetool.widget.PinchImageView;

public class ImageProgressCallback implements ImageCache.ProgressCallback {
    public final PinchImageView imageView;
    public final NumberProgressWheel progressWheel;

    public ImageProgressCallback(ShowLargeImgAdapter adapter, PinchImageView imageView, NumberProgressWheel progressWheel) {
        this.imageView = imageView;
        this.progressWheel = progressWheel;
    }

    @Override
    public void onProgress(int progress) {
        Log.d("glideLoadLargeImg", progress + "");
        // Posting through the image view runs SetRateRunnable on the UI thread, so the wheel is
        // updated there whichever thread reports progress.
        imageView.post(new SetRateRunnable(this, progress));
    }
}
