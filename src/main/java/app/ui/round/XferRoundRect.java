/*
 * Rounds the host's corners by masking rather than clipping. The host draws into an offscreen
 * layer, and a rounded path is then painted over it with DST_IN, which keeps pixels only where the
 * path covers.
 */
package app.ui.round;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.syravia.base.ui.widget.RoundRelativeLayout;

import app.res.ui.RoundedContainer;

public class XferRoundRect extends RoundShape {
    public Paint paint;
    public Path path;
    public RectF bounds;

    public XferRoundRect(float[] radii, RoundHost host) {
        super(radii, host);
        // Anti-aliasing softens the curved mask edge; a hard clip path has no such smoothing.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_IN keeps what is already in the layer and scales it by the source alpha, so pixels
        // outside the path go transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        path = new Path();
        bounds = new RectF();
    }

    @Override
    public void setSize(int width, int height) {
        bounds.right = width;
        bounds.bottom = height;
    }

    /**
     * The layer isolates the masking, so DST_IN affects only the host's pixels and not whatever
     * lies beneath it on the canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        // 在离屏图层中绘制内容
        int saved = canvas.saveLayer(0, 0, bounds.width(), bounds.height(), null, Canvas.ALL_SAVE_FLAG);

        // 生成圆角矩形路径
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);

        // 控件作为底层
        RoundRelativeLayout.drawSuper(((RoundedContainer) host).layout, canvas);

        // 圆角路径作为上层，只保留其覆盖的部分
        canvas.drawPath(path, paint);
        // Composites the masked layer back onto the canvas; the content stays offscreen until this
        // runs.
        canvas.restoreToCount(saved);
    }
}
