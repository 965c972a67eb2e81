/*
 * Handles a further page of source images for SoSoImageSourcePresenter. It calls loadPage with the
 * presenter's offset plus 48, so an offset of 48 becomes 96, and then appends the new images to
 * the presenter's existing imageList.
 */
package search.image.result;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SoSoImageSourcePresenter;

import java.util.List;

import rx.functions.Action1;

public class ImageSourceAppendConsumer implements Action1<List<NetImage>> {
    public final SoSoImageSourcePresenter presenter;

    public ImageSourceAppendConsumer(SoSoImageSourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<NetImage> netImages) {
        SoSoImageSourcePresenter.loadPage(presenter, presenter.offset + 48);
        presenter.imageList.addAll(netImages);
    }
}
