/*
 * Handles a first page of source images for SoSoImageSourcePresenter. It calls loadPage with a
 * fixed 48, then replaces imageList with a new ArrayList copied from the emitted list, so later
 * appends change that copy and not the emitted list.
 */
package search.image.result;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SoSoImageSourcePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ImageSourceReplaceConsumer implements Action1<List<NetImage>> {
    public final SoSoImageSourcePresenter presenter;

    public ImageSourceReplaceConsumer(SoSoImageSourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<NetImage> netImages) {
        SoSoImageSourcePresenter.loadPage(this.presenter, 48);
        presenter.imageList = new ArrayList<>(netImages);
    }
}
