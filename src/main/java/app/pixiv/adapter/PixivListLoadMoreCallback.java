/*
 * Maps a list load-more batch for RxJava: the batch is appended to the presenter's imageList, the
 * presenter's page value grows by 30 through its static accessors, and a new copy is emitted.
 */
package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.PixivListPresenter;

import java.util.ArrayList;
import java.util.List;

public class PixivListLoadMoreCallback implements rx.functions.Func1 {
    public final PixivListPresenter presenter;

    public PixivListLoadMoreCallback(PixivListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object input) {
        List list = (List) input;
        presenter.imageList.addAll(list);
        PixivListPresenter.setPage(presenter, PixivListPresenter.getPage(presenter) + 30);
        return new ArrayList<>(list);
    }
}
