/*
 * Maps a search load-more batch for RxJava: appends the batch to the search presenter's imageList,
 * raises its page value by 30, and returns a new list, separate from imageList, holding the batch.
 */
package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.PixivSearchListPresenter;

import java.util.ArrayList;
import java.util.List;

public class PixivSearchLoadMoreCallback implements rx.functions.Func1 {
    public final PixivSearchListPresenter presenter;

    public PixivSearchLoadMoreCallback(PixivSearchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object input) {
        List list = (List) input;
        presenter.imageList.addAll(list);
        PixivSearchListPresenter.setPage(presenter, PixivSearchListPresenter.getPage(presenter) + 30);
        return new ArrayList<>(list);
    }

}
