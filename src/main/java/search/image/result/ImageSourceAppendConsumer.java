package search.image.result;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SoSoImageSourcePresenter;

import java.util.List;

import reactive.functions.Consumer;

/**
 * Handles a following page of image-source results, adding them to the existing list.
 */
public class ImageSourceAppendConsumer implements Consumer<List<NetImage>> {
    public final SoSoImageSourcePresenter presenter;

    public ImageSourceAppendConsumer(SoSoImageSourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<NetImage> netImages) {
        // Offset steps by 48 per page: 48, 96, 144, and so on.
        SoSoImageSourcePresenter.loadPage(presenter, presenter.offset + 48);
        presenter.imageList.addAll(netImages);
    }
}
