package app.search.result;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivityPresenter;

import u2c6.u2c9.u2be.u2bd_2;

/**
 * The value emitted is the download result; success triggers both a dialog and a toast.
 */
public class CoverDownloadSubscriber extends u5d9.u2d1_2 {
    public final SearchResultActivityPresenter presenter;
    public CoverDownloadSubscriber(SearchResultActivityPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void ʽ() {}

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        String s = (String) o;
        // "-1" means the storage permission was not granted
        if (!s.equals("-1")) {
            presenter.showViewDialog("下载封面图片成功", "download");
            presenter.getActivity().showToast("下载封面图片成功");
        } else {
            u2bd_2.ʼ("未获取到读写sd卡权限！无法保存图片");
        }
    }
}
