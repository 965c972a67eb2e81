/*
 * Takes the full fetched list and keeps a copy as allImages. It sets images to page 0 and
 * pageIndex to 1, so the next load asks for page 1. It returns the list from getImages.
 */
package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class MorePixivMapFunc implements rx.functions.Func1 {

    public final MorePixivFragmentPresenter presenter;

    public MorePixivMapFunc(MorePixivFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object obj) {
        List list = (List) obj;

        this.presenter.allImages = new ArrayList(list);
        this.presenter.images = this.presenter.getPage(0);
        this.presenter.pageIndex = 1;

        return MorePixivFragmentPresenter.getImages(this.presenter);
    }

}
