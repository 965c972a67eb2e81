package app.collect.item;

import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivityPresenter;

import uikit.utils.AppConfig;

public class SetResultSubscriber extends ImageCallbacks.Subscriber {
        public final ShowCollectLargeImgActivityPresenter presenter;
        public SetResultSubscriber(ShowCollectLargeImgActivityPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        @Override
        public void onNext(Object result) {
            // The result is cast to Integer, so any other type throws here; only 200 counts as
            // success.
            int code = (Integer)result;
            if (code == 200) {
                AppConfig.showToast("设置成功！");
                // Both branches dismiss the loading dialog; onError does nothing, so on failure
                // the dialog is left open.
                presenter.getActivity().dismissLoadingDialog();
            } else {
                AppConfig.showToast("设置失败...");
                presenter.getActivity().dismissLoadingDialog();
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onFinish() {
        }
    }
