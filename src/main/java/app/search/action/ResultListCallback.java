/*
 * Stores a page of converted results on the presenter, replacing the image list rather than
 * appending to it as ListSubscriber does. It also advances the page counter so the next load skips
 * these rows.
 */
package app.search.action;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.bmob.BaseSearchBmobPresenter;

import rx.functions.Action1;

import java.util.List;

public class ResultListCallback implements Action1<List<NetImage>> {

    public final BaseSearchBmobPresenter presenter;

    public ResultListCallback(final BaseSearchBmobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(final List<NetImage> images) {
        BaseSearchBmobPresenter.getAndIncrementPage(presenter);
        presenter.images = images;
    }

}
