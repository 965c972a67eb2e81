/*
 * Wraps a RoundRelativeLayout so a RoundShape can reach the layout it rounds through the RoundHost
 * interface; it keeps the reference and nothing else.
 */
package app.res.ui;

import com.syravia.base.ui.widget.RoundRelativeLayout;

import app.ui.round.RoundShape;

/**
 * Host of a RoundShape (ClipRoundRect, XferRoundRect): the RoundRelativeLayout the shape draws.
 */
public class RoundedContainer implements RoundShape.RoundHost {
    public final RoundRelativeLayout layout;

    public RoundedContainer(RoundRelativeLayout layout) {
        this.layout = layout;
    }
}
