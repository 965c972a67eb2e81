/*
 * Shows whether a setting request succeeded, based on the emitted status code, and then calls the
 * view's getEnterAnim in both cases. Errors and completion are ignored.
 */
package ui.largeimage;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;

import com.jude.utils.JUtils;
import rx.Subscriber;

public class SettingResultSubscriber extends Subscriber<Object> {

    public final ShowLargeImgActivityPresenter presenter;

    public SettingResultSubscriber(ShowLargeImgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {

    }

    @Override public void onNext(Object s) {
        Integer response = (Integer) s;
        // A null code shows nothing. A code of 200 counts as success, and any other code, such as
        // 404, counts as failure.
        if (response!=null) {
            if (response == 200) {
                JUtils.Toast("设置成功！");
                presenter.getView().getEnterAnim();
            } else {
                JUtils.Toast("设置失败...");
                presenter.getView().getEnterAnim();
            }
        }
    }
}
