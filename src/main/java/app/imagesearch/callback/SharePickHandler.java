/*
 * Rx subscriber for a picked image path on WebViewActivity that follows the same flag order as
 * ResultSubscriber: first sharing, then handing the path to PictureLauncher, and otherwise
 * recording and displaying the image. Unlike the other result subscribers, it has no "-1" check
 * and closes the dialog in onCompleted, and its error path shows the exception message.
 */
package app.imagesearch.callback;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import searchbyimage.ui.WebViewActivity;

import app.search.picture.ImageActions;
import app.util.AppUtils;
import app.util.PictureLauncher;
import com.afollestad.materialdialogs.MaterialDialog;
import rx.Subscriber;

public class SharePickHandler extends Subscriber {

    public final WebViewActivity activity;
    public final MaterialDialog dialog;

    public SharePickHandler(final WebViewActivity activity, final MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        // Only the exception's message is shown here; the dialog is not dismissed on this path.
        Toast.makeText(WebViewActivity.getActivityContext(activity), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override public void onNext(Object object) {
        // A non-String emission throws ClassCastException here, before the dialog is dismissed.
        final String url = (String) object;

        dialog.dismiss();
        // Each flag branch clears its flag after acting; if both flags are set, only the share
        // branch runs.
        if (WebViewActivity.isUrlOverridden(activity)) {
            Toast.makeText(WebViewActivity.getActivityContext(activity), "正在拉起分享...", Toast.LENGTH_SHORT)
                    .show();
            AppUtils.sendLocalImage(url, activity);
            WebViewActivity.setUrlOverridden(activity, false);
        } else if (WebViewActivity.isFullScreen(activity)) {
            Toast.makeText(WebViewActivity.getActivityContext(activity), "正在拉起百度网盘...", Toast.LENGTH_SHORT)
                    .show();
            final List<String> urlList = new ArrayList<>();
            urlList.add(url);
            PictureLauncher.openLocalImages(WebViewActivity.getActivityContext(activity), urlList);
            WebViewActivity.setFullScreen(activity, false);
        } else {
            // Before the image is shown, the path is recorded through
            // ImageActions.insertDownloadRecord with the fixed arguments 500, 500 and 0.
            ImageActions.insertDownloadRecord(activity, 500, 500, url, 0);
            WebViewActivity.loadLocalHtmlFor(activity, "image", url);
        }
    }

    @Override public void onCompleted() {
        // The dialog is dismissed here too, so it closes even when the stream completes without
        // emitting a value.
        dialog.dismiss();
    }

}
