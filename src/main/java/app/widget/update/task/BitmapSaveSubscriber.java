/*
 * Glide target for the date-paper widget image. It center-crops the decoded bitmap to the widget's
 * size and saves it to one fixed cache path. It records that path and the click intent, optionally
 * rounds the corners, and pushes the updated RemoteViews to all DatePaperAppWidget instances.
 * Context, views, widget and showToast all come from the ImageLoadSubscriber that created it.
 */
package app.widget.update.task;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Bitmap;

import com.syravia.common.wallpaper.view.appwidget.DatePaperAppWidget;

import java.io.File;

import app.statusbar2.AppUtils;
import app.image.save.ImageSaver;
import app.common.ViewIds;
import app.wallpaper.data.WallpaperSettings;
import app.util.AppUtils2;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 保存bitmap
 */
public class BitmapSaveSubscriber extends SimpleTarget {

    public final ImageLoadSubscriber parent;
    public final int width;
    public final int height;

    @Override
    public void onResourceReady(Object bitmap, Transition transition) {
        Bitmap bitmap2 = (Bitmap) bitmap;
        final Bitmap cropped = AppUtils2.cropCenter(bitmap2, width, height);
        // A null crop result falls back to the uncropped bitmap.
        if (cropped != null) {
            bitmap2 = cropped;
        }
        // Every load uses this same file name, so the stored path never changes between images.
        final String filePath = ImageSaver.getCachePictureDir() + File.separator + "date_paper_net.png";
        ImageSaver.saveBitmapAsync(bitmap2, filePath);
        WallpaperSettings.setDatePaperCurrentImagePath(filePath);
        // The click intent is set with the new path before the image view is updated.
        parent.widget.setClickIntent(parent.context, filePath, parent.views);
        boolean shouldRoundCorner = WallpaperSettings.isDatePaperImageRound();
        final Bitmap finalBitmap = shouldRoundCorner ? AppUtils2.roundCorners(bitmap2, AppUtils.dp2px(16F), 15) : bitmap2;
        try {
            parent.views.setImageViewBitmap(ViewIds.image, finalBitmap);
            final AppWidgetManager widgetManager = AppWidgetManager.getInstance(parent.context);
            final ComponentName ix = new ComponentName(parent.context, DatePaperAppWidget.class);
            widgetManager.updateAppWidget(ix, parent.views);
        } catch (Throwable er) {
            er.printStackTrace();
        }
        // The change time is saved only when showToast is false, so a load that shows toasts
        // leaves the previous change time in place.
        if (!parent.showToast) {
            WallpaperSettings.saveDatePaperChangeTime();
        }
    }

    public BitmapSaveSubscriber(ImageLoadSubscriber subscriber, int width, int mHeight) {
        super();
        this.parent = subscriber;
        this.width = width;
        this.height = mHeight;
    }
}
