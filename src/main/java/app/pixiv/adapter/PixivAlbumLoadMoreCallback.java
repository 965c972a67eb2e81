/*
 * Maps each album load-more batch for an RxJava chain: appends the batch to the presenter's
 * images, advances its page offset by 30, and emits a new list copy of the batch.
 */
package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.PixivAlbumPresenter;

import java.util.ArrayList;
import java.util.List;

public class PixivAlbumLoadMoreCallback implements rx.functions.Func1 {
    public final PixivAlbumPresenter presenter;

    public PixivAlbumLoadMoreCallback(PixivAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object input) {
        List images = (List) input;
        presenter.images.addAll(images);
        PixivAlbumPresenter.setPage(presenter, PixivAlbumPresenter.getPage(presenter) + 30);
        return new ArrayList<>(images);
    }
}
