/*
 * Toolbar that can paint a page-load progress strip along its bottom edge. Callers switch the
 * strip on or off with setCanDrawProgress or setShowing and feed percentages through setProgress.
 * onDraw reads both fields on every pass, and a progress of exactly 100 schedules
 * WebViewToolBarRunnable with this toolbar 800 ms later.
 */
package com.syravia.common.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import app.statusbar2.AppUtils;
import app.core.ui.res.AttrIds;
import app.core.ui.res.ColorIds;
import app.core.ui.res.StyleableIds;
import app.ui.res.WebViewToolBarRunnable;

public class WebViewToolBar extends Toolbar {

    public boolean canDrawProgress;
    public int progress;
    public Paint paint;
    public Context context;

    public WebViewToolBar(Context context) {
        this(context, null, AttrIds.toolbarStyle);
    }

    public WebViewToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds.toolbarStyle);
    }

    public WebViewToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        paint = new Paint();
        setTitleTextAppearance(this.context, StyleableIds.WebView_Title);
        setSubtitleTextAppearance(this.context, StyleableIds.WebView_Uri);
    }

    /** 是否绘制进度条 */
    public boolean getCanDrawProgress() {
        return canDrawProgress;
    }

    /** 获取当前进度 */
    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!canDrawProgress) {
            return;
        }
        // The strip is 2 dp tall: first the full width is filled in the dark color as a track,
        // then the filled part is drawn over it.
        paint.setColor(ContextCompat.getColor(context, ColorIds.progressBarDark));
        // 绘制底部
        canvas.drawRect(0.0F, canvas.getHeight() - AppUtils.dp2px(2.0F),
            canvas.getWidth(), canvas.getHeight(), paint);

        // Filled width is canvas width times progress over 100; at width 1080 and progress 40 it
        // ends at 432 px.
        paint.setColor(ContextCompat.getColor(context, ColorIds.progressBar));
        // 绘制进度条
        canvas.drawRect(0.0F, canvas.getHeight() - AppUtils.dp2px(2.0F),
            (float) canvas.getWidth() * progress / 100.0F, canvas.getHeight(), paint);

        // Requesting another draw keeps the strip repainting while drawing is enabled.
        invalidate();
    }

    /** 设置是否绘制进度条 */
    public void setCanDrawProgress(boolean drawProgress) {
        canDrawProgress = drawProgress;
    }

    /** Shows or hides the progress bar drawing of the toolbar. */
    public static void setShowing(WebViewToolBar toolBar, boolean showing) {
        toolBar.setCanDrawProgress(showing);
    }

    /** 设置当前进度 */
    public void setProgress(int progress) {
        this.progress = progress;
        // 进度100，800ms后销毁绘制，恢复正常
        if (progress == 100) {
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the UI thread.
            new Handler().postDelayed(new WebViewToolBarRunnable(this), 800L);
        }
    }
}
