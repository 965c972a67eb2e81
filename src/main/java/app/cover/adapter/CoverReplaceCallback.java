/*
 * Replaces the presenter's image list with a copy of a freshly fetched first page and restarts its
 * page counter, as an Rx callback used for a refresh.
 */
package app.cover.adapter;

import com.syravia.android.searchpicturetool.cover.CoverFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CoverReplaceCallback implements Action1 {
    public final CoverFragmentPresenter presenter;

    public CoverReplaceCallback(CoverFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object t) {
        List<NetImage> netImages = (List<NetImage>) t;
        // The counter restarts at 2; CoverAppendCallback then adds one for each page it appends.
        presenter.page = 2;
        // A new list is built instead of clearing in place, so any holder of the old list
        // reference keeps the old contents.
        presenter.images = new ArrayList<>(netImages);
    }
}
