/*
 * Appends each newly loaded page to the presenter's image list and advances pageIndex.
 * MorePixivLoadRunnable then requests the following page on the next load.
 */
package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragmentPresenter;

import java.util.List;

public class MorePixivAppendCallback implements rx.functions.Action1 {

    public final MorePixivFragmentPresenter presenter;

    public MorePixivAppendCallback(MorePixivFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object obj) {
        List list = (List) obj;
        MorePixivFragmentPresenter.getImages(this.presenter).addAll(list);
        this.presenter.pageIndex++;
    }

}
