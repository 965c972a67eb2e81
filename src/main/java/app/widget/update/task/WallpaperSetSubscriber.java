/*
 * Glide target that receives the screen-sized bitmap requested by AutoChangeSubscriber. It passes
 * the bitmap, with that subscriber's service, context and callback, to
 * WallpaperAutoChangeService.invokeApplyBitmap.
 */
package app.widget.update.task;

import android.graphics.Bitmap;

import com.syravia.common.wallpaper.view.appwidget.WallpaperAutoChangeService;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 设置壁纸
 */
public class WallpaperSetSubscriber extends SimpleTarget {
    public final AutoChangeSubscriber parent;

    @Override
    public void onResourceReady(Object bitmap, Transition transition) {
        Bitmap bitmap2 = (Bitmap) bitmap;
        WallpaperAutoChangeService.invokeApplyBitmap(parent.service, parent.context, bitmap2, parent.callback);
    }

    public WallpaperSetSubscriber(AutoChangeSubscriber subscriber) {
        super();
        this.parent = subscriber;
    }
}
