/*
 * Serves as the base for each share target in the panel. share is the entry point: it stores the
 * result listener, applies the membership gate, and then dispatches on shareData.contentType.
 * Local images go straight to the subclass's shareImage or shareImages. Network images are
 * downloaded first, a single one through ShareImageCallback and several through the shared
 * ShareProgress object with a ShareProgressListener as host. Download callbacks drive a lazily
 * built progress dialog, which updateDownloadProgress shows and dismissProgress hides.
 */
package app.share.panel.handler;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import app.service.ServiceLoader;
import app.module.base.statusbar2.download.ImageDownloader;
import app.module.base.statusbar2.download.ShareProgress;
import app.share.panel.model.ShareData;
import app.share.panel.model.ShareResultListener;
import vip.api.VipApi;
import app.util.AppUtils2;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

public abstract class ShareHandler {

    public ShareData shareData;
    public abstract int getNameResId();
    public abstract String getName();
    /**
     * Replaced on every share call and read by subclasses and download callbacks; it can be null
     * when the caller passes none, which the checks in this class allow for.
     */
    public ShareResultListener resultListener;
    /**
     * Built on the first progress update and reused by later downloads through this handler.
     */
    public MaterialDialog progressDialog;

    public ShareHandler(ShareData shareData) {
        this.shareData = shareData;
    }

    /**
     * Subclasses return true to place their entry behind the membership dialog in share.
     */
    public boolean isVipOnly() {
        return false;
    }

    public int getIconSize() {
        return 0;
    }

    public void share(final Context context, ShareResultListener shareResultListener) {
        // Stored first so the dialog button, the download callbacks and the subclass share methods
        // all report to this call's listener.
        this.resultListener = shareResultListener;
        // The gate applies only when the entry is members-only and isFreeTrial returns false. The
        // dialog cannot be cancelled by back or an outside touch, so its button, which reports
        // false, is the only way out.
        if (isVipOnly() && !ServiceLoader.getService(VipApi.class).isFreeTrial()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.theme(Theme.LIGHT);
            builder.title("温馨提示");
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.cancelable(false);
            builder.content("该功能为会员功能，注册/续期会员后即可无限使用哦，感谢你的支持！（开发者也需要恰饭的，敬请谅解~）");
            builder.positiveText("知道了");
            builder.onPositive(new MembershipDialogListener(this, shareResultListener, context));
            builder.show();
        } else {
            // contentType must be non-null, since a switch on a null String throws
            // NullPointerException. Values with no matching case get a toast and no result
            // callback.
            switch (shareData.contentType) {
                case "LOCAL_IMAGE":
                    //share local picture
                    if (AppUtils2.hasNonWhitespace(shareData.localImagePath)) {
                        shareImage(context, shareData.localImagePath);
                    } else {
                        if (shareData.localImagePaths == null || shareData.localImagePaths.isEmpty()) {
                            Toast.makeText(context, "分享的图片为空", Toast.LENGTH_SHORT).show();
                            if (resultListener != null) {
                                resultListener.onResult(false);
                            }
                        } else {
                            if (shareData.localImagePaths.size() == 1) {
                                shareImage(context, shareData.localImagePaths.get(0));
                            } else {
                                shareImages(context, shareData.localImagePaths);
                            }
                        }
                    }
                    break;
                case "NET_IMAGE":
                    //share network picture
                    if (AppUtils2.hasNonWhitespace(shareData.netImageUrl)) {
                        downloadAndShareImage(context, shareData.netImageUrl);
                    } else {
                        if (shareData.netImageUrls == null || shareData.netImageUrls.isEmpty()) {
                            Toast.makeText(context, "分享的图片为空", Toast.LENGTH_SHORT).show();
                            if (resultListener != null) {
                                resultListener.onResult(false);
                            }
                        } else {
                            if (shareData.netImageUrls.size() == 1) {
                                downloadAndShareImage(context, shareData.netImageUrls.get(0));
                            } else {
                                // ShareProgress.instance is a single object shared by all
                                // handlers, created on the first multi-image network share.
                                if (ShareProgress.instance == null) {
                                    ShareProgress.instance = new ShareProgress();
                                }
                                ShareProgress shareProgress = ShareProgress.instance;
                                String[] urls = shareData.netImageUrls.toArray(new String[0]);
                                ShareProgressListener progressListener = new ShareProgressListener(this, context);
                                // While a batch is active, a new request is turned away with a
                                // toast and no result callback.
                                if (shareProgress.active) {
                                    Toast.makeText(context, "正在下载中请稍等", Toast.LENGTH_SHORT).show();
                                } else if (urls != null && urls.length != 0) {
                                    // The list, host and count are set before the first download
                                    // is requested, so the progress object has them from the
                                    // start.
                                    shareProgress.urls = urls;
                                    shareProgress.host = progressListener;
                                    shareProgress.total = urls.length;
                                    shareProgress.active = true;
                                    // Starts with the image at index; the progress object
                                    // then fetches the rest.
                                    ImageDownloader.download(context, shareProgress.urls[shareProgress.index], shareProgress);
                                } else {
                                    Toast.makeText(context, "需下载的图片为空", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    break;
                case "PAGE_LINK":
                    break;
                default:
                    Toast.makeText(context, "暂不支持该渠道分享", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    public abstract void shareImages(Context context, List<String> localImagePaths);

    public abstract void shareImage(Context context, String localImagePath);

    /**
     * Progress and outcome of this one download arrive at ShareImageCallback, which shares the
     * downloaded path on success.
     */
    public void downloadAndShareImage(Context context, String netImageUrl) {
        ImageDownloader.download(context, netImageUrl, new ShareImageCallback(this, context));
    }


    public void updateDownloadProgress(Context context, String progress) {
        try {
            if (progressDialog == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.theme(Theme.LIGHT);
                builder.title("处理图片中...");
                builder.cancelable(false);
                builder.progress(false, 100);
                progressDialog = builder.build();
            }
            progressDialog.setMaxProgress(100);
            // progress must be a decimal integer string on a 0 to 100 scale, e.g. "42" sets the
            // bar to 42 of 100. Anything else throws, is caught and printed, and the dialog is not
            // shown for that update.
            int progressValue = Integer.parseInt(progress);
            progressDialog.setProgress(progressValue);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        // Does nothing if no progress was ever reported; the dialog object is kept so a later
        // download can reuse it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
