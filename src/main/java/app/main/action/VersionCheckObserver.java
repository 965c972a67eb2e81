/*
 * Compares the server's UpdateAppVersion with the installed version code and shows the update
 * dialog when the server's code is higher. notifyOnError decides whether network failures and a
 * missing version code are reported by toast or stay silent.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;
import com.syravia.android.searchpicturetool.model.UpdateAppVersion;

import com.jude.utils.JUtils;
import app.util.AppUtils;
import rx.Subscriber;

/**
 * 版本检查结果监听
 */
public class VersionCheckObserver extends Subscriber {

    public final MainActivityPresenter presenter;
    public final boolean notifyOnError;

    public VersionCheckObserver(MainActivityPresenter presenter, boolean notifyOnError) {
        this.presenter = presenter;
        this.notifyOnError = notifyOnError;
    }

    @Override
    public void onError(Throwable e) {
        if (notifyOnError) {
            JUtils.Toast("网络不给力");
        }
    }

    @Override
    public void onNext(Object object) {
        UpdateAppVersion version = (UpdateAppVersion) object;
        Integer versionCode = version.getVersionCode();
        if (versionCode == null) {
            if (notifyOnError) {
                JUtils.Toast("未知错误");
            }
            return;
        }
        // The comparison is strictly greater: for example, server 12 against installed 12 shows
        // nothing, while 13 shows the dialog. Unboxing is safe because of the null check above.
        if (versionCode > AppUtils.getVersionCode(presenter.getActivity())) {
            presenter.getActivity().showUpdateDialog(version);
        }
    }

    @Override
    public void onCompleted() {
    }
}
