/*
 * Receives each converted page of search results and drives the presenter's load-more adapter. An
 * error pauses loading more, and an empty or null page stops it. A non-empty page is appended only
 * for VIP users or when the image type is PhoneWrapper. Otherwise the presenter's footer view is
 * added and loading stops, with the page counter left unchanged.
 */
package app.search.action;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.bmob.BaseSearchBmobPresenter;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.PhoneWrapper;

import rx.Subscriber;

import java.util.List;

import app.search.picture.VipManager;

public class ListSubscriber extends Subscriber<List<NetImage>> {

    public final BaseSearchBmobPresenter presenter;

    public ListSubscriber(final BaseSearchBmobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.getAdapter().pauseMore();
    }

    @Override
    public void onNext(final List<NetImage> images) {
        if (images == null || images.isEmpty()) {
            presenter.getAdapter().stopMore();
        } else {
            VipManager.getInstance().getVipData();
            if (VipManager.getInstance().getVipData().isVip() ||
                       presenter.getImageTypeName().equals(PhoneWrapper.class.getSimpleName())) {
                // The page advances only here, so the next query skips past the rows just
                // appended.
                BaseSearchBmobPresenter.getAndIncrementPage(presenter);
                presenter.images.addAll(images);
                presenter.getMoreSubscriber().onNext(images);
            } else {
                presenter.addFooter(presenter.footerView);
                presenter.getAdapter().stopMore();
            }
        }
    }

}
