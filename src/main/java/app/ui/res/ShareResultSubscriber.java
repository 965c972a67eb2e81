/*
 * Handles the string emitted by an Rx save-and-share pipeline for the given activity, closing the
 * loading dialog and choosing an action from the activity's full-screen and page-loading flags.
 */
package app.ui.res;

import android.widget.Toast;

import com.syravia.common.web.WebContainerActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import rx.Subscriber;

public class ShareResultSubscriber extends Subscriber {
    public final WebContainerActivity activity;
    public final MaterialDialog loadingDialog;

    public ShareResultSubscriber(WebContainerActivity activity, MaterialDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onError(Throwable e) {
        // The loading dialog is dismissed on error, so it does not stay open after a failure.
        this.loadingDialog.dismiss();
        // Unlike the other share subscribers, the toast shows the exception's own message rather
        // than a fixed text.
        Toast.makeText(WebContainerActivity.getContext(this.activity), e.getMessage(), 0).show();
    }

    @Override
    public void onNext(Object obj) {
        String result = (String) obj;
        this.loadingDialog.dismiss();
        if (WebContainerActivity.isFullScreen(this.activity)) {
            Toast.makeText(WebContainerActivity.getContext(this.activity), "正在拉起分享...", 0).show();
            WebContainerActivity webContainerActivity = this.activity;
            webContainerActivity.loadImage(result, webContainerActivity);
            WebContainerActivity.setFullScreen(this.activity, false);
        } else if (!WebContainerActivity.isPageLoading(this.activity)) {
            WebContainerActivity.handleShareResult(this.activity, "image", result);
        }
    }

    @Override
    public void onCompleted() {
        // The dialog also closes when the stream completes without emitting anything.
        this.loadingDialog.dismiss();
    }
}
