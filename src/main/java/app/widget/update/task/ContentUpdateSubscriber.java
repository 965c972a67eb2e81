/*
 * Rx subscriber that takes a text string, stores it as the date paper's current text and shows it
 * in the content view of all DatePaperAppWidget instances. Null or empty strings are ignored.
 * Stream errors are dropped, and exceptions from the update are only printed.
 */
package app.widget.update.task;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.syravia.common.wallpaper.view.appwidget.DatePaperAppWidget;

import app.common.ViewIds;
import app.wallpaper.data.WallpaperSettings;

import rx.Subscriber;

/**
 * 更新内容
 */
public final class ContentUpdateSubscriber extends Subscriber {
    public final RemoteViews views;
    public final Context context;

    public ContentUpdateSubscriber(RemoteViews views, Context context) {
        super();
        this.views = views;
        this.context = context;
    }

    /**
     * 保存到本地并刷新小部件
     */
    @Override
    public void onNext(Object o) {
        String nextStr = (String) o;
        try {
            // TextUtils.isEmpty is true for both null and "", so neither one overwrites the stored
            // text.
            if (!TextUtils.isEmpty(nextStr)) {
                // The text is saved before the widget update, so it stays stored even if
                // updateAppWidget throws.
                WallpaperSettings.setDatePaperCurrentText(nextStr);
                views.setTextViewText(ViewIds.content, nextStr);
                final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
                final ComponentName ix = new ComponentName(context, DatePaperAppWidget.class);
                widgetManager.updateAppWidget(ix, views);
            }
        } catch (Throwable er) {
            er.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onCompleted() {

    }
}
