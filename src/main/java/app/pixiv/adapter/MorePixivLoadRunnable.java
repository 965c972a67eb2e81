package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragmentPresenter;

/**
 * Requests the page at pageIndex and hands it to the list's load-more subscriber.
 */
public class MorePixivLoadRunnable implements Runnable {

    public final MorePixivFragmentPresenter presenter;

    public MorePixivLoadRunnable(MorePixivFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public void run() {
        this.presenter.requestPage(this.presenter.pageIndex)
                .subscribe(this.presenter.getMoreSubscriber());
    }

}
