/*
 * Receives the result string of the asynchronous bitmap save started by ShareBitmapCallback and
 * acts on it, reaching the activity and the loading dialog through that callback's fields. Every
 * outcome first dismisses the dialog. Failures show a fixed short toast, and onNext picks one of
 * three actions from the activity's full-screen and page-loading flags.
 */
package app.ui.res;

import android.widget.Toast;

import com.syravia.common.web.WebContainerActivity;

import app.statusbar2.AppUtils;
import rx.Subscriber;

public class ImageShareSubscriber extends Subscriber {
    public final ShareBitmapCallback shareCallback;

    public ImageShareSubscriber(ShareBitmapCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public void onError(Throwable e) {
        this.shareCallback.loadingDialog.dismiss();
        AppUtils.showShortToast("网络不给力");
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object obj) {
        // Emitted items must be Strings; anything else throws ClassCastException here, before the
        // dialog is dismissed.
        String result = (String) obj;
        this.shareCallback.loadingDialog.dismiss();
        if (WebContainerActivity.isFullScreen(this.shareCallback.activity)) {
            Toast.makeText(WebContainerActivity.getContext(this.shareCallback.activity), "正在拉起分享...", 0).show();
            WebContainerActivity webContainerActivity = this.shareCallback.activity;
            webContainerActivity.loadImage(result, webContainerActivity);
            WebContainerActivity.setFullScreen(this.shareCallback.activity, false);
        } else if (WebContainerActivity.isPageLoading(this.shareCallback.activity)) {
            WebContainerActivity.setPageLoading(this.shareCallback.activity, false);
        } else {
            WebContainerActivity.handleShareResult(this.shareCallback.activity, "image", result);
        }
    }
}
