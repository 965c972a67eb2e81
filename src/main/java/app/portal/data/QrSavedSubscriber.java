/*
 * Reports the QR image save. A failure shows a retry toast. A success shows a long toast telling
 * the user to scan the saved picture from the gallery in the target app, then tries to launch that
 * app.
 */
package app.portal.data;

import android.content.pm.PackageManager;

import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import rx.Subscriber;

public class QrSavedSubscriber extends Subscriber<String> {

    public final QrDownloadCallback parent;

    public QrSavedSubscriber(QrDownloadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showShortToast("下载失败请重试");
    }

    @Override
    public void onNext(String s) {
        AppUtils.showLongToast(
                new StringBuilder().append("已保存到相册，打开")
                        .append(parent.owner.info.targetAppName)
                        .append("，点击扫一扫，从本地选择图片，即可扫码关注哦！").toString()
        );

        //直接打开目标app
        if (AppUtils2.hasNonWhitespace(parent.owner.info.targetAppPackage)) {
            // Runs only when a package name is set; an uninstalled package is only logged, leaving
            // the toast as the sole guidance.
            try {
                AppUtils.startAppByPackage(parent.owner.context, parent.owner.info.targetAppPackage);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

    }
}
