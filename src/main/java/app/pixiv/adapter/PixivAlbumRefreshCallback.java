/*
 * Maps an album refresh batch in an RxJava chain: replaces the presenter's images with a copy of
 * the batch instead of appending, adds 30 to its page offset, and emits another copy.
 */
package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.PixivAlbumPresenter;

import java.util.ArrayList;
import java.util.List;

public class PixivAlbumRefreshCallback implements rx.functions.Func1 {
    public final PixivAlbumPresenter presenter;

    public PixivAlbumRefreshCallback(PixivAlbumPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public Object call(Object input) {
        List images = (List) input;
        presenter.images = new ArrayList<>(images);
        PixivAlbumPresenter.setPage(presenter, PixivAlbumPresenter.getPage(presenter) + 30);
        return new ArrayList<>(images);
    }
}
