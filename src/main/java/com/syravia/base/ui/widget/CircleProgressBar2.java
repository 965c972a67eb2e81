/*
 * Draws a faint full ring and a brighter arc over it, centred in the largest square the view
 * holds. setProgress stores a clamped float and requests a redraw, and onDraw turns it into the
 * arc's sweep. There is no text and the arc ends are square.
 */
package com.syravia.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Thin round progress ring for the image preview pages: progress is a float percentage (0 to
 * 100), drawn as a sweep from the top.
 */
public class CircleProgressBar2 extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * A percentage between 0 and 100; fractional values are allowed.
     */
    private float progress;

    public CircleProgressBar2(Context context) {
        this(context, null);
    }

    public CircleProgressBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0x40FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(0xFFFFFFFF);
    }

    public void setProgress(float progress) {
        // Clamps to 0..100, so 150.5 shows a full ring and -3 shows an empty one.
        float clamped = Math.max(0f, Math.min(100f, progress));
        // Exact float comparison, so any change, however small, causes a redraw.
        if (clamped != this.progress) {
            this.progress = clamped;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 40 dp on both sides; an exact or at-most parent size takes precedence through
        // resolveSize.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke, which is centred on the oval, inside the
        // square.
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres the square in the view: on a 120x80 view, size is 80 and left is 20.
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawOval(oval, ringPaint);
        // Sweeps clockwise from the top at 3.6 degrees per percent, so 12.5 gives 45 degrees.
        canvas.drawArc(oval, -90, progress * 3.6f, false, arcPaint);
    }
}
