/*
 * Draws a load percentage as a faint full ring, a white arc over it starting at the top and going
 * clockwise, and the number in the middle. show resets the value to 0 and makes the view visible.
 * setCurrentRate moves the value and redraws, and hide removes the view.
 */
package com.syravia.android.searchpicturetool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

// 大图加载进度：圆环加百分比数字
public class NumberProgressWheel extends View {
    /**
     * Percent shown; setCurrentRate keeps it between 0 and 100.
     */
    public int currentRate;
    public Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF bounds = new RectF();

    public NumberProgressWheel(Context context) {
        this(context, null);
    }

    public NumberProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths are 3 dp and the text is 12 sp, both scaled to the screen density.
        float density = getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(3 * density);
        // Translucent white, so the filled arc stands out from the empty ring.
        rimPaint.setColor(0x44FFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(3 * density);
        barPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Starts a new load: the wheel is shown from 0.
     */
    public void show() {
        currentRate = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Percent loaded, 0 to 100.
     */
    public void setCurrentRate(int rate) {
        // Out-of-range values are clamped: 150 draws 100% and -5 draws 0%.
        currentRate = Math.max(0, Math.min(100, rate));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = rimPaint.getStrokeWidth();
        // Side of the largest square inside the padding, less one stroke width, so that the half
        // stroke on each side of the circle still fits. For example, a 100 by 100 view with no
        // padding and a 6 px stroke gives 94.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // A view too small for the ring draws nothing.
        if (size <= 0) {
            return;
        }
        // Centres the square: 100 - 94 leaves 6, so left and top are 3 and the ring spans 3 to 97.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left, top, left + size, top + size);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // The arc starts at -90, which is the top; 25% sweeps 90 degrees.
        canvas.drawArc(bounds, -90, 360 * currentRate / 100f, false, barPaint);
        // Moves the baseline by half of ascent plus descent, so the text is centred vertically on
        // the ring.
        float textY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(currentRate + "%", bounds.centerX(), textY, textPaint);
    }
}
