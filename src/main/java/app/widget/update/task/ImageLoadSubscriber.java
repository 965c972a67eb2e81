package app.widget.update.task;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.syravia.common.wallpaper.view.appwidget.DatePaperAppWidget;

import app.statusbar2.AppUtils;
import u2c6.u2bf.u2bb.u2bd_2;
import u2c6.u2bf.u2bb.u2cf_2;

import u5d9.u2d1_2;

/**
 * 图片加载
 */
public class ImageLoadSubscriber extends u2d1_2 {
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
        // Shows a toast only for switches that asked for one; otherwise the error is silent.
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
        // An empty URL triggers no image load and no callback.
        if (!TextUtils.isEmpty(nextStr)) {
            // The image is requested at the widget's own dimensions, and the same width and height
            // are passed on for cropping after loading.
            final int mWidth = DatePaperAppWidget.getWidgetImageWidth(widget, context);
            final int mHeight = widget.getImageHeight(context);
            ((u2cf_2) u2bd_2.ʾ(context).ʼ().ʻ(nextStr).ʼ(mWidth, mHeight)).ʻ(new BitmapSaveSubscriber(this, mWidth, mHeight));
        }
    }

    @Override
    public void ʽ() {

    }
}
