/*
 * Shares a locally saved image by passing the emitted file path to AppUtils.sendLocalImage with
 * the presenter's view. An error shows a toast asking the user to report it with a screenshot,
 * followed by the error message.
 */
package ui.largeimage;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;

import com.jude.utils.JUtils;
import app.util.AppUtils;
import rx.Subscriber;

public class ShareSubscriber extends Subscriber<String> {
    public final ShowLargeImgActivityPresenter presenter;

    public ShareSubscriber(ShowLargeImgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        JUtils.Toast(new StringBuilder().append("分享失败如果一直不行请截图跟作者反馈：").append(e.getMessage()).toString());
    }

    @Override public void onNext(String path) {
        AppUtils.sendLocalImage(path, presenter.getView());
    }
}
