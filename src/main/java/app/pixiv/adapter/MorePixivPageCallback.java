/*
 * Observable source that emits one page of the presenter's images, selected by the page number
 * fixed at construction. getPage runs at subscription time, not when the source is built.
 */
package app.pixiv.adapter;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragmentPresenter;

import java.util.List;

public class MorePixivPageCallback implements rx.Observable.OnSubscribe<List<NetImage>> {

    public final MorePixivFragmentPresenter presenter;

    public final int page;

    public MorePixivPageCallback(MorePixivFragmentPresenter presenter, int i) {
        this.presenter = presenter;
        this.page = i;
    }

    @Override
    public void call(rx.Subscriber<? super List<NetImage>> obj) {
        rx.Subscriber subscriber = (rx.Subscriber) obj;
        // Only onNext is called, so subscribers receive one value and no onCompleted or onError.
        subscriber.onNext(this.presenter.getPage(this.page));
    }

}
