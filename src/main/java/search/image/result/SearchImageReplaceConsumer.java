/*
 * Handles a first page of results for SoSoSearchByImagePresenter. It calls loadPage with a fixed
 * 48, then replaces imageList with a new ArrayList copied from the emitted list, so later appends
 * change that copy and not the emitted list.
 */
package search.image.result;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SoSoSearchByImagePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SearchImageReplaceConsumer implements Action1<List<NetImage>> {
    public final SoSoSearchByImagePresenter presenter;

    public SearchImageReplaceConsumer(SoSoSearchByImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<NetImage> netImages) {
        SoSoSearchByImagePresenter.loadPage(this.presenter, 48);
        presenter.imageList = new ArrayList<>(netImages);
    }
}
