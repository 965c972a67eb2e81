package com.syravia.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.ui.round.RoundShape;

/**
 * RelativeLayout whose content is drawn with rounded corners. By default it clips to a rounded
 * rect of the given radius; a RoundShape (app.ui.round.ClipRoundRect or XferRoundRect) can take
 * over the drawing, and draws the layout itself through drawSuper.
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float[] radii = new float[8];
    private RoundShape roundShape;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Radii as Path.addRoundRect takes them: x and y of top-left, top-right, bottom-right, bottom-left. */
    public void setRadii(float[] radii) {
        this.radii = radii;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        if (roundShape != null) {
            roundShape.setSize(w, h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (roundShape != null) {
            roundShape.draw(canvas);
            return;
        }
        if (!hasRadius()) {
            super.draw(canvas);
            return;
        }
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }

    private boolean hasRadius() {
        if (radii == null) {
            return false;
        }
        for (float r : radii) {
            if (r > 0) {
                return true;
            }
        }
        return false;
    }

    /** Draws the layout as a plain RelativeLayout would, for a RoundShape that has set up the canvas. */
    public static void drawSuper(RoundRelativeLayout layout, Canvas canvas) {
        layout.drawPlain(canvas);
    }

    private void drawPlain(Canvas canvas) {
        super.draw(canvas);
    }
}
