/*
 * Advances the presenter's page counter by one for every list passed in, whatever its size, even
 * when it is empty.
 */
package app.search.evnotix;

import com.syravia.android.searchpicturetool.tab.photo.EvnoTixPhotoFragmentPresenter;

import java.util.List;

public class EvnoTixCounterCallback implements rx.functions.Action1 {

    public final EvnoTixPhotoFragmentPresenter presenter;

    public EvnoTixCounterCallback(EvnoTixPhotoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object obj) {
        List list = (List) obj;
        this.presenter.page++;
    }

}
