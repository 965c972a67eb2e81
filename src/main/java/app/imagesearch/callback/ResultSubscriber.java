/*
 * Rx subscriber for the string emitted by an image job started from ImageUploadCallback. It first
 * dismisses the holder's dialog, then uses two flags on the WebViewActivity to choose what happens
 * to the emitted local image path: sharing it, handing it to PictureLauncher.openLocalImages, or
 * showing it in a local HTML page. Each flag branch clears its own flag after acting, so the next
 * result takes the default path unless the flag is set again.
 */
package app.imagesearch.callback;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import searchbyimage.ui.WebViewActivity;

import app.util.AppUtils;
import app.util.PictureLauncher;
import com.jude.utils.JUtils;
import rx.Subscriber;

public class ResultSubscriber extends Subscriber {

    public final ImageUploadCallback holder;

    public ResultSubscriber(ImageUploadCallback holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {
        // An error dismisses the dialog and shows a network toast; nothing else is reset.
        holder.dialog.dismiss();
        JUtils.Toast("网络不给力");
    }

    @Override
    public void onNext(Object object) {

        // The emitted object must be a String; any other type throws ClassCastException here,
        // before the dialog is dismissed.
        final String url = (String) object;
        holder.dialog.dismiss();

        // 如果点击了拉起第三方分享
        if (WebViewActivity.isUrlOverridden(holder.activity)) {
            Toast.makeText(WebViewActivity.getActivityContext(holder.activity), "正在拉起分享...",
                    Toast.LENGTH_SHORT).show();
            // 分享图片
            AppUtils.sendLocalImage(url, holder.activity);
            WebViewActivity.setUrlOverridden(holder.activity, false);
        } else if (WebViewActivity.isFullScreen(holder.activity)) {
            Toast.makeText(WebViewActivity.getActivityContext(holder.activity), "正在拉起百度网盘...",
                    Toast.LENGTH_SHORT).show();
            final List<String> urlList = new ArrayList<>();
            urlList.add(url);
            // 发送到云盘上面
            PictureLauncher.openLocalImages(WebViewActivity.getActivityContext(holder.activity), urlList);
            WebViewActivity.setFullScreen(holder.activity, false);
        } else if (!url.equals("-1")) {
            WebViewActivity.loadLocalHtmlFor(holder.activity, "image", url);
        } else {
            JUtils.Toast("网络不给力");
        }
    }

    @Override
    public void onCompleted() {

    }
}
