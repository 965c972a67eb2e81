package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragmentPresenter;

import java.util.List;

/**
 * Appends a loaded page to the images and advances pageIndex by one.
 */
public class MorePixivAppendCallback implements u5d9.u2bd.u2bc_2 {

    public final MorePixivFragmentPresenter presenter;

    public MorePixivAppendCallback(MorePixivFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object obj) {
        List list = (List) obj;
        MorePixivFragmentPresenter.getImages(this.presenter).addAll(list);
        this.presenter.pageIndex++;
    }

}
