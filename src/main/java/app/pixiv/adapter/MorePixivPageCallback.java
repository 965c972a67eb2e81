package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragmentPresenter;

/**
 * Emits one page from the presenter, taken when a subscriber attaches.
 */
public class MorePixivPageCallback implements u5d9.u2c6_2.u2bb_2 {

    public final MorePixivFragmentPresenter presenter;

    public final int page;

    public MorePixivPageCallback(MorePixivFragmentPresenter presenter, int i) {
        this.presenter = presenter;
        this.page = i;
    }

    @Override
    public void ʻ(Object obj) {
        u5d9.u2d1_2 subscriber = (u5d9.u2d1_2) obj;
        // Only onNext is called; this never completes or reports an error.
        subscriber.onNext(this.presenter.getPage(this.page));
    }

}
