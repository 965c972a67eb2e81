/*
 * Handles the result of a network request started from the large-image screen. On success it casts
 * the emission to a SearchResponse and hands it to ResultNavigator. On failure it shows a
 * busy-network toast. Both paths close the loading dialog, so it does not stay on screen after the
 * request ends.
 */
package app.collect.item;

import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivityPresenter;

import app.account.share.ResultNavigator;
import core.http.SearchResponse;
import com.jude.utils.JUtils;

public class NetErrorSubscriber extends rx.Subscriber {
        public final ShowCollectLargeImgActivityPresenter presenter;
        public NetErrorSubscriber(ShowCollectLargeImgActivityPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        @Override
        public void onError(Throwable e) {
            JUtils.Toast("网络繁忙，请重试");
            presenter.getActivity().dismissLoadingDialog();
        }

        @Override
        public void onNext(Object result) {
            SearchResponse response = (SearchResponse)result;
            // The dialog is closed before navigation starts, so it is not left behind on the
            // screen being navigated away from.
            presenter.getActivity().dismissLoadingDialog();
            ResultNavigator.navigateDefault(presenter.getActivity(), response);
        }

        @Override
        public void onCompleted() {
        }
    }
