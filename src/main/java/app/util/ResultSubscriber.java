package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Shares a local image on success; on error or on onCompleted it falls back to sharing the app text.
 */
public class ResultSubscriber extends rx.Subscriber {

    public final ShareInfo presenter;

    public ResultSubscriber(ShareInfo presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        // Posted to the main looper so the share starts on the UI thread whatever thread calls onCompleted.
        new Handler(Looper.getMainLooper()).post(new ResultCallbackRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        // The emitted value must be a String path, or the cast throws.
        String result = (String) o;
        AppUtils.sendLocalImage(result, presenter.context);
    }

    @Override
    public void onError(Throwable e) {
        PictureLauncher.shareAppText(presenter.context);

    }
}
