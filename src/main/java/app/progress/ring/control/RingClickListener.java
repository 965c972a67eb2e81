/*
 * Turns a click on the view into an onCancel() call on the presenter's listener, and does nothing
 * when no listener is set.
 */
package app.progress.ring.control;

import android.view.View;

public class RingClickListener implements View.OnClickListener {

    public final BasePresenter2.RingState ring;

    public RingClickListener(BasePresenter2.RingState ring) {
        this.ring = ring;
    }

    @Override
    public void onClick(View view) {
        RingListener listener = ring.presenter.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
