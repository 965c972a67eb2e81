/*
 * Clips the host's drawing to a rounded rectangle by clipping the canvas to a path and drawing the
 * host inside that clip.
 */
package app.ui.round;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.syravia.base.ui.widget.RoundRelativeLayout;

import app.res.ui.RoundedContainer;

public class ClipRoundRect extends RoundShape {
    public Path path;
    public RectF bounds;

    public ClipRoundRect(float[] radii, RoundHost host) {
        super(radii, host);
        path = new Path();
        bounds = new RectF();
    }

    @Override
    public void setSize(int width, int height) {
        // Left and top stay 0, so the rectangle always starts at the view's origin and spans the
        // given size.
        bounds.right = width;
        bounds.bottom = height;
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        // The host must be a RoundedContainer, or this cast throws ClassCastException.
        RoundRelativeLayout.drawSuper(((RoundedContainer) host).layout, canvas);
        canvas.restore();
    }
}
