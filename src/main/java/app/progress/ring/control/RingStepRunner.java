/*
 * Applies the ring state's current step: it enables exactly one of three rings, then starts the
 * presenter or sends a listener notification. Steps outside 1 to 3 change nothing.
 */
package app.progress.ring.control;

public class RingStepRunner implements Runnable {
    public final BasePresenter2.RingState ring;

    public RingStepRunner(BasePresenter2.RingState ring) {
        this.ring = ring;
    }

    @Override
    public void run() {
        BasePresenter2.RingState ring = this.ring;
        int step = ring.step;

        switch (step) {
            case 1:
                ring.setRingEnabled(ring.firstRing, true);
                ring.setRingEnabled(ring.secondRing, false);
                ring.setRingEnabled(ring.thirdRing, false);
                break;
            case 2:
                ring.setRingEnabled(ring.firstRing, false);
                ring.setRingEnabled(ring.secondRing, false);
                // Step 2 enables the third ring and step 3 the second, not in numeric order.
                ring.setRingEnabled(ring.thirdRing, true);
                break;
            case 3:
                ring.setRingEnabled(ring.firstRing, false);
                ring.setRingEnabled(ring.secondRing, true);
                ring.setRingEnabled(ring.thirdRing, false);
                break;
        }

        switch (ring.step) {
            case 1:
                ring.presenter.start();
                break;
            case 2:
                // A set flag suppresses this one notification; the flag is cleared either way, so
                // suppression lasts a single run.
                if (!ring.stepEndNotified) {
                    RingListener listener = ring.presenter.listener;
                    if (listener != null) {
                        listener.onStepEnd();
                    }
                }
                ring.stepEndNotified = false;
                break;
            case 3:
                // The same one-shot suppression as step 2, here using endNotified.
                if (!ring.endNotified) {
                    RingListener listener = ring.presenter.listener;
                    if (listener != null) {
                        listener.onEnd();
                    }
                }
                ring.endNotified = false;
                break;
        }
    }
}
