/*
 * For each emitted list, starts a new thread that caches it through EvnoTixCacheRunnable, and sets
 * the presenter's page to 2 without waiting for the write.
 */
package app.search.evnotix;

import com.syravia.android.searchpicturetool.tab.photo.EvnoTixPhotoFragmentPresenter;

import java.util.List;

public class EvnoTixLoadCallback implements rx.functions.Action1 {

    public final EvnoTixPhotoFragmentPresenter presenter;

    public EvnoTixLoadCallback(EvnoTixPhotoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object obj) {
        List list = (List) obj;
        new Thread(new EvnoTixCacheRunnable(this, list)).start();
        // Assigned a fixed 2, not incremented, so every call resets the counter that
        // EvnoTixCounterCallback advances.
        this.presenter.page = 2;
    }

}
