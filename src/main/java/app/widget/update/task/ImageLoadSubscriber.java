/*
 * Rx subscriber that takes an image URL and starts a Glide bitmap load sized to the widget's image
 * area. It passes itself to BitmapSaveSubscriber, which finishes the widget update using this
 * object's public fields. showToast decides whether a stream error shows a toast, and, downstream,
 * whether the change time is saved.
 */
package app.widget.update.task;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.syravia.common.wallpaper.view.appwidget.DatePaperAppWidget;

import app.statusbar2.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import rx.Subscriber;

/**
 * 图片加载
 */
public class ImageLoadSubscriber extends Subscriber {
    public final DatePaperAppWidget widget;
    public final boolean showToast;
    public final Context context;
    public final RemoteViews views;

    public ImageLoadSubscriber(DatePaperAppWidget widget, boolean showToast, Context context, RemoteViews views) {
        super();
        this.widget = widget;
        this.showToast = showToast;
        this.context = context;
        this.views = views;
    }

    /**
     * 异常，提示切换失败
     */
    @Override
    public void onError(Throwable t) {
        // Without showToast, errors pass silently.
        if (showToast) {
            AppUtils.showShortToast("图片切换失败，请重试");
        }
    }

    /**
     * 获取到图片，加载
     */
    @Override
    public void onNext(Object o) {
        String nextStr = (String) o;
        // A null or empty URL starts no load and shows no message.
        if (!TextUtils.isEmpty(nextStr)) {
            // The same width and height go both to Glide's override and to BitmapSaveSubscriber
            // for its center crop.
            final int mWidth = DatePaperAppWidget.getWidgetImageWidth(widget, context);
            final int mHeight = widget.getImageHeight(context);
            ((RequestBuilder) Glide.with(context).asBitmap().load(nextStr).override(mWidth, mHeight)).into(new BitmapSaveSubscriber(this, mWidth, mHeight));
        }
    }

    @Override
    public void onCompleted() {

    }
}
