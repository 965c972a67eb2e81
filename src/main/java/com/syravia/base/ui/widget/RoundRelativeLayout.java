/*
 * Exposes RelativeLayout's own draw through a static entry point, so outside code that has
 * prepared the canvas can still draw the layout normally.
 */
package com.syravia.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that a RoundShape (app.ui.round.ClipRoundRect or XferRoundRect) draws with
 * rounded corners, through drawSuper.
 */
public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the layout as a plain RelativeLayout would, for a RoundShape that has set up the canvas. */
    public static void drawSuper(RoundRelativeLayout layout, Canvas canvas) {
        layout.drawPlain(canvas);
    }

    private void drawPlain(Canvas canvas) {
        // super.draw runs RelativeLayout's draw even if a subclass overrides draw, so drawSuper
        // never recurses into such an override.
        super.draw(canvas);
    }
}
