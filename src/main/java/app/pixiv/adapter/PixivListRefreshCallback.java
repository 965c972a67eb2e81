package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.PixivListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Refresh result handler: replaces presenter.imageList with a copy of the page and moves the page
 * offset forward by 30.
 */
public class PixivListRefreshCallback implements u5d9.u2bd.u640_2 {
    public final PixivListPresenter presenter;

    public PixivListRefreshCallback(PixivListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object ʻ(Object input) {
        List list = (List) input;
        presenter.imageList = new ArrayList<>(list);
        PixivListPresenter.setPage(presenter, PixivListPresenter.getPage(presenter) + 30);
        return new ArrayList<>(list);
    }
}
