/*
 * Base for strategies that round a host's corners; a subclass gets setSize, then draw.
 */
package app.ui.round;

import android.graphics.Canvas;

public abstract class RoundShape {
    public interface RoundHost {
    }

    /**
     * Path.addRoundRect reads eight values from this array, an x and y radius for each corner.
     */
    public float[] radii;
    public RoundHost host;

    public RoundShape(float[] radii, RoundHost host) {

        this.radii = radii;
        this.host = host;
    }

    public abstract void setSize(int width, int height);
    public abstract void draw(Canvas canvas);
}
