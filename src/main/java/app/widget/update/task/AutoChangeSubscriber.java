/*
 * Rx subscriber for the next wallpaper image. For each emitted ImageItem it records the item in
 * settings, then asks Glide for a bitmap sized to the screen. It hands the decoded bitmap to
 * WallpaperSetSubscriber, which reads this object's service, context and callback to apply it. A
 * stream error and a null item both report the same failure message through the callback.
 */
package app.widget.update.task;

import android.content.Context;

import com.syravia.common.wallpaper.view.appwidget.WallpaperAutoChangeService;

import app.statusbar2.AppUtils;
import app.statusbar2.Logger;
import app.wallpaper.data.WallpaperSettings;
import wallpaper.service.model.ImageItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import rx.Subscriber;

/**
 * 切换下一张壁纸
 */
public class AutoChangeSubscriber extends Subscriber {
    public final WallpaperAutoChangeService service;
    public final ResultCallback callback;
    public final Context context;

    public AutoChangeSubscriber(WallpaperAutoChangeService service, ResultCallback callback, Context context) {
        super();
        this.service = service;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        callback.onFailure("惊了( ⊙ o ⊙ )切换失败~");
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the upstream emits ImageItem values.
        ImageItem netImage = (ImageItem) o;
        if (netImage == null) {
            Logger.error("WallPaperAutoChangeService", "netImage == null");
            callback.onFailure("惊了( ⊙ o ⊙ )切换失败~");
        } else {
            // The item is saved before the download starts, so settings hold it even if loading or
            // applying the bitmap fails later.
            WallpaperSettings.saveRemoteImage(netImage);
            // The short side becomes the width and the long side the height, so the request is
            // portrait-shaped (e.g. 1080 by 2340) whatever the current rotation.
            int shortSize = AppUtils.getScreenShortSide(context);
            int longSize = AppUtils.getScreenLongSide(context);
            ((RequestBuilder) Glide.with(context).asBitmap().load(netImage.getLargeImg()).override(shortSize, longSize)).into(new WallpaperSetSubscriber(this));
            Logger.info("WallPaperAutoChangeService", "change image url : " + netImage.getLargeImg());
        }
    }

    @Override
    public void onCompleted() {
    }


}
