/*
 * Callbacks a ring presenter sends to its listener on progress events.
 */
package app.progress.ring.control;

public interface RingListener {
    void onStart();

    void onEnd();

    void onCancel();

    void onStepEnd();
}
