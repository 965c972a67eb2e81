/*
 * Maps a search refresh batch for RxJava: imageList is replaced by a copy of the batch, the page
 * value rises by 30, and the emitted result is a second copy, so imageList and the emitted list
 * are different lists.
 */
package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.PixivSearchListPresenter;

import java.util.ArrayList;
import java.util.List;

public class PixivSearchRefreshCallback implements rx.functions.Func1 {
    public final PixivSearchListPresenter presenter;

    public PixivSearchRefreshCallback(PixivSearchListPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public Object call(Object input) {
        List list = (List) input;
        presenter.imageList = new ArrayList<>(list);
        PixivSearchListPresenter.setPage(presenter, PixivSearchListPresenter.getPage(presenter) + 30);
        return new ArrayList<>(list);
    }
}
