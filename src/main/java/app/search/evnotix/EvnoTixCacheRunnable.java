/*
 * Saves the list passed from EvnoTixLoadCallback through the presenter's loader with
 * writeObjectToFile, under the name "6".
 */
package app.search.evnotix;

import java.util.List;

public class EvnoTixCacheRunnable implements Runnable {

    public final EvnoTixLoadCallback callback;

    /**
     * Held by reference from the emitted list, not copied.
     */
    public final List items;

    public EvnoTixCacheRunnable(EvnoTixLoadCallback callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void run() {
        // Runs on the background thread started by EvnoTixLoadCallback.
        this.callback.presenter.loader.writeObjectToFile(this.items, "6");
    }

}
