/*
 * Draws every date-paper widget instance from stored settings and, when due, starts fetching fresh
 * content. onUpdate first builds one RemoteViews from the saved text, image path and display flags
 * and pushes it at once. If the change interval has passed, it then hands the same views to
 * subscribers of fetchText and fetchImage. Those two pick the next item round-robin from the
 * user's lists, saving the new index as they go, or else defer to the network sources in
 * WallpaperSettings.
 */
package com.syravia.common.wallpaper.view.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.syravia.android.searchpicturetool.detail.SingleImageActivity;
import com.syravia.common.wallpaper.api.bean.DatePaperLocalText;
import com.syravia.common.wallpaper.api.bean.LocalImage;

import java.io.File;
import java.util.List;

import app.common.LayoutRes;
import app.common.ViewIds;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import app.wallpaper.data.WallpaperSettings;
import app.widget.update.task.ContentUpdateSubscriber;
import app.widget.update.task.ImageLoadSubscriber;
import rx.Observable;

/**
 * Desktop date-paper widget: an image with a caption, both from the date-paper settings (network or
 * the user's own images and texts). Each update shows the stored ones and, once the auto-change
 * time has passed (or nothing was shown yet), fetches the next image and caption.
 */
public class DatePaperAppWidget extends AppWidgetProvider {

    /**
     * Both sizes are 110 dp converted to pixels, so the image area is square.
     */
    public static int getWidgetImageWidth(DatePaperAppWidget widget, Context context) {
        return AppUtils.dp2px(110F);
    }

    public int getImageHeight(Context context) {
        return AppUtils.dp2px(110F);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // A single RemoteViews is applied to all ids below, so every placed widget shows the same
        // content.
        RemoteViews views = new RemoteViews(context.getPackageName(), LayoutRes.wp_widget_date_paper);
        views.setTextViewTextSize(ViewIds.content, TypedValue.COMPLEX_UNIT_DIP, WallpaperSettings.getDatePaperTextSize());
        // INVISIBLE rather than GONE keeps the hidden view's space, so the layout does not shift
        // when transparency is toggled.
        views.setViewVisibility(ViewIds.content, WallpaperSettings.isDatePaperTransparentText() ? View.INVISIBLE : View.VISIBLE);
        views.setViewVisibility(ViewIds.image, WallpaperSettings.isDatePaperTransparentImage() ? View.INVISIBLE : View.VISIBLE);
        String text = WallpaperSettings.getCurrentDateText();
        if (!TextUtils.isEmpty(text)) {
            views.setTextViewText(ViewIds.content, text);
        }
        String imagePath = WallpaperSettings.getDatePaperCurrentImagePath();
        // The existence check skips stale paths, and decodeFile still returns null for a file it
        // cannot read. A null bitmap is passed on without rounding.
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap != null && WallpaperSettings.isDatePaperImageRound()) {
                bitmap = AppUtils2.roundCorners(bitmap, AppUtils.dp2px(16F), 15);
            }
            views.setImageViewBitmap(ViewIds.image, bitmap);
            setClickIntent(context, imagePath, views);
        }
        // The stored content is pushed before any fetch, so the widget shows something while new
        // content loads.
        appWidgetManager.updateAppWidget(appWidgetIds, views);

        long lastChangeTime = WallpaperSettings.getDatePaperLastChangeTime();
        // A lastChangeTime of 0 forces a fetch even with auto-change off. Otherwise, with a
        // 3,600,000 ms interval and the last change 3,000,000 ms ago, nothing is fetched; at
        // 3,600,000 ms or more, both fetches start.
        if (lastChangeTime == 0 || (WallpaperSettings.isDatePaperAutoChangeEnabled()
                && System.currentTimeMillis() - lastChangeTime >= WallpaperSettings.getDatePaperAutoChangeTime())) {
            fetchText().subscribe(new ContentUpdateSubscriber(views, context));
            fetchImage().subscribe(new ImageLoadSubscriber(this, false, context, views));
        }
    }

    /**
     * A tap on the image opens the saved image file.
     */
    public void setClickIntent(Context context, String filePath, RemoteViews views) {
        Intent intent = new Intent(context, SingleImageActivity.class);
        intent.putExtra("singleLocalImagePath", filePath);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every update
        // and replaces its extras, so a tap always opens the most recently shown path.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(ViewIds.image, pendingIntent);
    }

    /**
     * The next caption: the user's texts in turn for the "local" source, else the network text.
     */
    public Observable<String> fetchText() {
        if ("local".equals(WallpaperSettings.getDatePaperTextSource())) {
            List<DatePaperLocalText> texts = WallpaperSettings.getLocalDateTexts();
            if (AppUtils2.isEmpty(texts)) {
                // An empty list completes without emitting, so no caption arrives and the saved
                // index is left as it was.
                return Observable.empty();
            }
            // The index is saved when the Observable is built, since just takes its value eagerly.
            // With 3 texts and a last index of 2, the next is (2 + 1) % 3 = 0; an index left from
            // a longer list also wraps, so 5 gives 0.
            int index = (WallpaperSettings.getDatePaperTextLastLocalIndex() + 1) % texts.size();
            WallpaperSettings.setDatePaperTextLastLocalIndex(index);
            return Observable.just(texts.get(index).text);
        }
        return WallpaperSettings.fetchDatePaperText();
    }

    /**
     * The next image (URL or file path): the user's images in turn for the "local" source, else a
     * network image of the chosen theme.
     */
    public Observable<String> fetchImage() {
        if ("local".equals(WallpaperSettings.getDatePaperImageSource())) {
            List<LocalImage> images = WallpaperSettings.getLocalImages(2);
            if (AppUtils2.isEmpty(images)) {
                return Observable.empty();
            }
            // This is the same round-robin with its own saved index, so captions and images
            // advance independently.
            int index = (WallpaperSettings.getDatePaperImageLastLocalIndex() + 1) % images.size();
            WallpaperSettings.setDatePaperImageLastLocalIndex(index);
            return Observable.just(images.get(index).path);
        }
        return WallpaperSettings.fetchThemeImage();
    }
}
