/*
 * Each run advances the radar angle, wraps it to 0 once it reaches 360, redraws the view and
 * schedules the next run, so the sweep keeps going by itself.
 */
package app.imageviewer;

import com.syravia.android.searchpicturetool.widget.RadarView;

public class RadarSweepTask implements Runnable {

        public final RadarView radarView;

        public RadarSweepTask(RadarView radarView) {
            this.radarView = radarView;
        }

        @Override
        public void run() {
            RadarView.advanceAngle(radarView);
            if (RadarView.getAngle(radarView) >= 360) {
                RadarView.setAngle(radarView, 0);
            }
            radarView.invalidate();
            RadarView.scheduleNext(radarView);
        }
    }
