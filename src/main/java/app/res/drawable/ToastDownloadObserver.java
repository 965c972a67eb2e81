/*
 * Reports the outcome of a bitmap save as toasts. onNext expects the saved file's path as a String
 * and shows it, onError shows a failure toast, and completion is silent.
 */
package app.res.drawable;

import app.statusbar2.AppUtils;

import rx.Subscriber;

public class ToastDownloadObserver extends Subscriber {

    public ToastDownloadObserver(CoverDownloadCallback callback) {}

    @Override public void onCompleted() {}

    @Override public void onError(Throwable e) {
        AppUtils.showShortToast("下载失败请重试");
    }

    @Override public void onNext(Object t) {
        String file = (String) t;
        AppUtils.showShortToast("图片已下载到" + file);
    }
}
