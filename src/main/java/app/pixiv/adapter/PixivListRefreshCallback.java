/*
 * Maps a list refresh batch for RxJava: imageList becomes a fresh copy of the batch, discarding
 * earlier items, the page value still grows by 30, and a separate copy goes downstream.
 */
package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.PixivListPresenter;

import java.util.ArrayList;
import java.util.List;

public class PixivListRefreshCallback implements rx.functions.Func1 {
    public final PixivListPresenter presenter;

    public PixivListRefreshCallback(PixivListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object input) {
        List list = (List) input;
        presenter.imageList = new ArrayList<>(list);
        PixivListPresenter.setPage(presenter, PixivListPresenter.getPage(presenter) + 30);
        return new ArrayList<>(list);
    }
}
