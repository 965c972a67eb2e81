/*
 * Turns a save result into toasts. onNext treats "-1" as failure and asks about storage
 * permission; any other string is shown as the saved path. onError shows the exception message
 * through the owner's context.
 */
package app.util;

import android.widget.Toast;

import com.jude.utils.JUtils;

import rx.Subscriber;

public class ImageSaveSubscriber extends Subscriber<String> {


    public final BitmapDownloadCallback owner;

    public ImageSaveSubscriber(BitmapDownloadCallback bitmapDownloadCallback) {
        this.owner = bitmapDownloadCallback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable th) {
        Toast.makeText(owner.context, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(String pathOrError) {
        if (!pathOrError.equals("-1")) {
            JUtils.Toast("图片已保存至：" + pathOrError);
        } else {
            JUtils.Toast("保存失败，请检查是否授予存储权限");
        }
    }
}
