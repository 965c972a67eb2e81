package app.util;

import android.widget.Toast;

import com.appbase.common.AppConfig;

import u5d9.u2d1_2;

/**
 * Reports the result of saving a downloaded bitmap; the path "-1" signals failure.
 */
public class ImageSaveSubscriber extends u2d1_2<String> {


    public final BitmapDownloadCallback owner;

    public ImageSaveSubscriber(BitmapDownloadCallback bitmapDownloadCallback) {
        this.owner = bitmapDownloadCallback;
    }

    @Override
    public void ʽ() {

    }

    @Override
    public void onError(Throwable th) {
        // The toast uses the owner's context and shows the exception message.
        Toast.makeText(owner.context, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(String pathOrError) {
        // "-1" is the failure sentinel, most likely a missing storage permission.
        if (!pathOrError.equals("-1")) {
            AppConfig.logInfo("图片已保存至：" + pathOrError);
        } else {
            AppConfig.logError("保存失败，请检查是否授予存储权限");
        }
    }
}
