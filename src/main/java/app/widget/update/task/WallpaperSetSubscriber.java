package app.widget.update.task;

import android.graphics.Bitmap;

import com.syravia.common.wallpaper.view.appwidget.WallpaperAutoChangeService;

import u2c6.u2bf.u2bb.u2c9.u2bb.u2c8_2;
import u2c6.u2bf.u2bb.u2c9.u2bc.u2be_2;

/**
 * 设置壁纸
 */
public class WallpaperSetSubscriber extends u2c8_2 {
    public final AutoChangeSubscriber parent;

    @Override
    public void ʻ(Object bitmap, u2be_2 transition) {
        // The loaded bitmap is handed on unchanged; any cropping is done by applyBitmapFrom.
        Bitmap bitmap2 = (Bitmap) bitmap;
        // The result is reported through the parent's callback.
        WallpaperAutoChangeService.applyBitmapFrom(parent.service, parent.context, bitmap2, parent.callback);
    }

    public WallpaperSetSubscriber(AutoChangeSubscriber subscriber) {
        super();
        this.parent = subscriber;
    }
}
