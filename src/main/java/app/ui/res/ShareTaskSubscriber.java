/*
 * Handles the string emitted by an Rx share pipeline. Every path first dismisses the loading
 * dialog, errors show a fixed short toast, and onNext acts on the activity's full-screen and
 * page-loading flags.
 */
package app.ui.res;

import android.widget.Toast;

import com.syravia.common.web.WebContainerActivity;

import app.statusbar2.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import rx.Subscriber;

public class ShareTaskSubscriber extends Subscriber {
    public final WebContainerActivity activity;
    public final MaterialDialog loadingDialog;

    public ShareTaskSubscriber(WebContainerActivity activity, MaterialDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onError(Throwable e) {
        this.loadingDialog.dismiss();
        AppUtils.showShortToast("未知错误");
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object obj) {
        String result = (String) obj;
        this.loadingDialog.dismiss();
        // Full-screen wins over page loading: the result is loaded with loadImage and the
        // full-screen flag is cleared, so the next result takes another branch unless the flag is
        // set again.
        if (WebContainerActivity.isFullScreen(this.activity)) {
            Toast.makeText(WebContainerActivity.getContext(this.activity), "正在拉起分享...", 0).show();
            WebContainerActivity webContainerActivity = this.activity;
            webContainerActivity.loadImage(result, webContainerActivity);
            WebContainerActivity.setFullScreen(this.activity, false);
        } else if (WebContainerActivity.isPageLoading(this.activity)) {
            // Page loading consumes the result without sharing it and only resets the flag.
            WebContainerActivity.setPageLoading(this.activity, false);
        } else {
            WebContainerActivity.handleShareResult(this.activity, "image", result);
        }
    }
}
