package app.search.result;

import com.syravia.android.searchpicturetool.search.result.TipResultActivityPresenter;

import u2c6.u2c9.u2be.u2bd_2;

/**
 * Handles the cover download result; "-1" leads to a permission message instead of success.
 */
public class TipCoverDownloadSubscriber extends u5d9.u2d1_2 {
    public final TipResultActivityPresenter presenter;
    public TipCoverDownloadSubscriber(TipResultActivityPresenter presenter) {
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
