/*
 * Appends one fetched page of images to the presenter's shared list and advances its page counter,
 * as an Rx callback used when loading further pages.
 */
package app.cover.adapter;

import com.syravia.android.searchpicturetool.cover.CoverFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;

import rx.functions.Action1;

public class CoverAppendCallback implements Action1 {
    public final CoverFragmentPresenter presenter;

    public CoverAppendCallback(CoverFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object t) {
        // The emitted value must be a List; a non-List value fails this cast.
        List<NetImage> netImages = (List<NetImage>) t;
        ++presenter.page;
        presenter.images.addAll(netImages);
    }
}
