/*
 * Handles the string result of saving a cover image. Any value other than "-1" opens a download
 * dialog and shows a success toast through the presenter, while "-1" shows a permission toast.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivityPresenter;

import com.jude.utils.JUtils;

public class CoverDownloadSubscriber extends rx.Subscriber {
    public final SearchResultActivityPresenter presenter;
    public CoverDownloadSubscriber(SearchResultActivityPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        // "-1" means the storage permission was not granted
        if (!s.equals("-1")) {
            // "download" is passed as the dialog kind, where CollectTipSubscriber passes "tip".
            presenter.showTipDialog("下载封面图片成功", "download");
            presenter.getView().showToast("下载封面图片成功");
        } else {
            JUtils.Toast("未获取到读写sd卡权限！无法保存图片");
        }
    }
}
