/*
 * RxJava subscriber for the share stream. It hands each emitted file path to
 * AppUtils.sendLocalImage with the presenter's context, and on error it shows a short toast.
 * Completion needs no action, because sharing starts in onNext.
 */
package app.wallpaper.maker.presenter;

import android.widget.Toast;

import app.util.AppUtils;
import rx.Subscriber;

/**
 * Shares the made wallpaper once ShareHelper has written it to a file.
 */
public class ShareCallback extends Subscriber<String> {

    public final WrapperPresenterImpl presenter;

    public ShareCallback(WrapperPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(String path) {
        AppUtils.sendLocalImage(path, presenter.context);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Toast.makeText(presenter.context, "\u5206\u4eab\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
