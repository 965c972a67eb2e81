/*
 * Sets one progress value on its owner's progress wheel when run. ImageProgressCallback posts it
 * so the update happens on the UI thread.
 */
package ui.largeimage;

public class SetRateRunnable implements Runnable {
public final ImageProgressCallback owner;
    public final int rate;

    public SetRateRunnable(ImageProgressCallback owner, int rate) {
            this.owner = owner;
            this.rate = rate;
        }

        @Override
        public void run() {
            owner.progressWheel.setCurrentRate(rate);
        }
    }
