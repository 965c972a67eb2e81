/*
 * Handles a further page of results for SoSoSearchByImagePresenter. It calls loadPage with the
 * presenter's offset plus 48, so an offset of 48 becomes 96, and then appends the new images to
 * the presenter's existing imageList.
 */
package search.image.result;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SoSoSearchByImagePresenter;

import java.util.List;

import rx.functions.Action1;

public class SearchImageAppendConsumer implements Action1<List<NetImage>> {
    public final SoSoSearchByImagePresenter presenter;

    public SearchImageAppendConsumer(SoSoSearchByImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<NetImage> netImages) {
        SoSoSearchByImagePresenter.loadPage(presenter, presenter.offset + 48);
        presenter.imageList.addAll(netImages);
    }
}
