/*
 * Handles the path emitted by an image-save stream. The value "-1" means no storage permission was
 * granted, and a toast says so. Otherwise the presenter's save mode chooses the next step: mode 0
 * records the save with a message containing the path, and mode 1 sends the local file. Any other
 * mode does nothing after saving.
 */
package app.collect.item;

import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivityPresenter;

import app.util.AppUtils;
import com.jude.utils.JUtils;

public class SaveImageSubscriber extends rx.Subscriber {
        public final ShowCollectLargeImgActivityPresenter presenter;
        public SaveImageSubscriber(ShowCollectLargeImgActivityPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        @Override
        public void onNext(Object result) {
            String path = (String)result;
            if (!path.equals("-1")) {
                // The save mode is read again for each check; both checks can only match if the
                // mode changes between the two calls.
                if (ShowCollectLargeImgActivityPresenter.getSaveMode(presenter) == 0) {
                    presenter.saveRecord("图片已保存至：" + path, "download", path);
                }

                if (ShowCollectLargeImgActivityPresenter.getSaveMode(presenter) == 1) {
                    AppUtils.sendLocalImage(path, presenter.getActivity());
                }
            } else {
                JUtils.Toast("未获取到读写sd卡权限！无法保存图片");
            }

        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onCompleted() {
        }
    }
