/*
 * Rx subscriber for an image path on WebViewActivity that dismisses the given dialog and then
 * routes the path by the activity's flags, in the same order as ResultSubscriber. The path is
 * shared first, otherwise handed to PictureLauncher, otherwise shown in a local HTML page. A "-1"
 * value or an error shows an unknown-error toast instead.
 */
package app.imagesearch.callback;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import searchbyimage.ui.WebViewActivity;

import app.util.AppUtils;
import app.util.PictureLauncher;
import com.jude.utils.JUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import rx.Subscriber;

public class ShareResultHandler extends Subscriber {

    public final WebViewActivity activity;
    public final MaterialDialog dialog;

    public ShareResultHandler( WebViewActivity activity, MaterialDialog dialog ){
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        // An error only dismisses the dialog and shows a toast; the flags are left unchanged.
        dialog.dismiss();
        JUtils.Toast("未知错误");
    }

    @Override
    public void onNext(Object object) {
        // The emitted object must be a String; a different type throws ClassCastException before
        // the dialog is dismissed.
        final String url = (String) object;
        dialog.dismiss();
        // The share flag wins over the full-screen flag, and each branch clears only the flag it
        // acted on.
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
        } else if (!url.equals("-1")) {
            WebViewActivity.loadLocalHtmlFor(activity, "image", url);
        } else {
            JUtils.Toast("未知错误");
        }
    }

    @Override
    public void onCompleted() {

    }
}
