/*
 * Handles the result of a search request started from the download preview presenter. Both
 * outcomes hide the activity's progress indicator; an error shows a busy-network toast, while a
 * response is cast to SearchResponse and handed to ResultNavigator's default navigation.
 */
package app.download.adapter;

import com.syravia.android.searchpicturetool.user.download.ShowDownloadlargeImgPresenter;

import core.http.SearchResponse;
import com.jude.utils.JUtils;
import app.account.share.ResultNavigator;
import rx.Subscriber;

public class DownloadSubscriber extends Subscriber {
    public final ShowDownloadlargeImgPresenter presenter;

    public DownloadSubscriber(ShowDownloadlargeImgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        JUtils.Toast("网络繁忙，请重试");
        presenter.getActivity().hideProgress();
    }

    @Override
    public void onNext(Object object) {
        // Each emitted item must be a SearchResponse; any other type throws ClassCastException
        // here, before the progress indicator is hidden.
        SearchResponse response = (SearchResponse) object;
        presenter.getActivity().hideProgress();
        ResultNavigator.navigateDefault(presenter.getActivity(), response);
    }

    @Override
    public void onCompleted() {
    }
}
