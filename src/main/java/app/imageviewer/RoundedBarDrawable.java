package app.imageviewer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.DrawableUtils;

/**
 * Draws a rounded corners progress bar
 */
public class RoundedBarDrawable extends Drawable {

    /**
     * the max progress value
     */
    private static final int MAX_LEVEL = 10000;

    /**
     * The rectangle used for drawing
     */
    public final RectF bounds = new RectF();
    /**
     * The paint used for drawing the progress bar
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The path to draw the progress
     */
    public final Path path = new Path();
    /**
     * The background color
     */
    public int backgroundColor = 0x80000000;
    /**
     * The progress color
     */
    public int progressColor = 0x800080FF;
    /**
     * The padding
     */
    public int padding = 10;
    /**
     * The thickness of the progress bar
     */
    public int thickness = 20;
    /**
     * The current progress level
     */
    public int level = 0;
    /**
     * The corner radius to use
     */
    public int cornerRadius = 0;
    /**
     * Whether to hide the progress when it is empty
     */
    public boolean hideWhenEmpty = false;
    /**
     * Whether to draw the progress bar vertically
     */
    public boolean vertical = false;
    

    @Override
    public void draw(Canvas canvas) {
        // An empty bar with hideWhenEmpty set draws nothing, not even the background track.
        if(hideWhenEmpty && level == 0) {
            return;
        }

        if(vertical) {
            // The full-length track is drawn first and the progress over it, so the progress
            // colour stays on top.
            drawVertical(canvas, MAX_LEVEL, backgroundColor);
            drawVertical(canvas, level, progressColor);
        } else {
            drawHorizontal(canvas, MAX_LEVEL, backgroundColor);
            drawHorizontal(canvas, level, progressColor);
        }

    }

    @Override
    public int getOpacity() {
        // Opacity comes from whichever colour the paint holds last, normally progressColor after a
        // draw.
        return DrawableUtils.getOpacityFromColor(paint.getColor());
    }

    /**
     * 设置透明度
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    /**
     * 该方法是设置我们的颜色过滤器，过滤处理paint的颜色设置ColorFilter(过滤器)
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    /**
     * 更新当前等级并重绘
     *
     * @return 当前是否改变了等级
     */
    @Override
    public boolean onLevelChange(int level) {
        this.level = level;
        invalidateSelf();
        // This always reports a change, even when the level is the same, so every level update
        // triggers a redraw.
        return true;
    }

    /**
     * 设置四边相同的内边距，返回是否有内边距
     */
    @Override
    public boolean getPadding(Rect padding) {
        padding.set(this.padding, this.padding, this.padding, this.padding);
        // The same inset is used on all four sides; a padding of 0 reports that the drawable has
        // no padding.
        return this.padding != 0;
    }

    /**
     * 设置进度颜色
     */
    public void setProgressColor(int progressColor) {
        if(this.progressColor != progressColor) {
            this.progressColor = progressColor;
            invalidateSelf();
        }
    }

    /**
     * 垂直地绘制
     * @param canvas 画布
     * @param level 等级
     * @param color 颜色
     */
    public final void drawVertical(Canvas canvas, int level, int color) {
        Rect bounds = getBounds();
        // The length scales with level out of 10000; with a height of 220, padding 10 and level
        // 5000, it is (220 - 20) * 5000 / 10000 = 100. The multiply comes before the divide so the
        // integer division does not truncate to 0.
        int height = (bounds.height() - padding * 2) * level / MAX_LEVEL;
        int left = bounds.left + padding;
        int bottom = bounds.top + padding;
        this.bounds.set(left, bottom, left + thickness, bottom + height);
        drawBar(canvas, color);
    }

    /**
     * 水平地绘制
     * @param canvas 画布
     * @param level 等级
     * @param color 颜色
     */
    public final void drawHorizontal(Canvas canvas, int level, int color) {
        Rect bounds = getBounds();
        int width = (bounds.width() - padding * 2) * level / MAX_LEVEL;
        int left = bounds.left + padding;
        // The bar's top edge sits thickness above the padded bottom, so with padding 10 and thickness
        // 20 it spans from bounds.bottom - 30 to bounds.bottom - 10.
        int bottom = bounds.bottom - padding - thickness;
        this.bounds.set(left, bottom, left + width, bottom + thickness);
        drawBar(canvas, color);
    }

    /**
     * 绘制进度条
     * @param canvas 画布
     * @param color 颜色
     */
    public final void drawBar(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        // The corner radius is capped at half the thickness so the rounded ends cannot exceed the
        // bar's height; with a thickness of 20 the radius is at most 10.
        path.addRoundRect(bounds, Math.min(cornerRadius, thickness / 2), Math.min(cornerRadius, thickness / 2), Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
    
}
