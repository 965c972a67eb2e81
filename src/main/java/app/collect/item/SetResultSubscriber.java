/*
 * Reports the status code of a set-image request from the large-image screen. Only code 200 counts
 * as success; any other code or an error shows a failure toast. The loading dialog is closed in
 * every path.
 */
package app.collect.item;

import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivityPresenter;

import com.jude.utils.JUtils;

public class SetResultSubscriber extends rx.Subscriber {
        public final ShowCollectLargeImgActivityPresenter presenter;
        public SetResultSubscriber(ShowCollectLargeImgActivityPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        @Override
        public void onNext(Object result) {
            // The stream must emit an Integer; a null emission would throw on unboxing here.
            int code = (Integer)result;
            if (code == 200) {
                JUtils.Toast("设置成功！");
                // Both branches dismiss the loading dialog; onError dismisses it as well.
                presenter.getActivity().dismissLoadingDialog();
            } else {
                JUtils.Toast("设置失败...");
                presenter.getActivity().dismissLoadingDialog();
            }
        }

        @Override
        public void onError(Throwable e) {
            JUtils.Toast("设置失败...");
            presenter.getActivity().dismissLoadingDialog();
        }

        @Override
        public void onCompleted() {
        }
    }
