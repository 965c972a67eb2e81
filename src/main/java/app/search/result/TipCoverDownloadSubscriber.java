/*
 * Handles the string result of saving a cover from the tip results screen. Any value but "-1"
 * opens the download dialog through showViewDialog and shows a success toast, while "-1" shows a
 * permission toast.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.search.result.TipResultActivityPresenter;

import com.jude.utils.JUtils;

public class TipCoverDownloadSubscriber extends rx.Subscriber {
    public final TipResultActivityPresenter presenter;
    public TipCoverDownloadSubscriber(TipResultActivityPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onCompleted() {}

    /**
     * Errors produce no message or dialog.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        // "-1" means the storage permission was not granted
        if (!s.equals("-1")) {
            presenter.showViewDialog("下载封面图片成功", "download");
            presenter.getView().showToast("下载封面图片成功");
        } else {
            JUtils.Toast("未获取到读写sd卡权限！无法保存图片");
        }
    }
}
