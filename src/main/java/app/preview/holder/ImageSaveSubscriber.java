/*
 * RxJava subscriber that reports the outcome of saving an image as a short toast: the emitted path
 * goes into the success message, and any error shows a failure message. Each emitted item must be
 * a String, or onNext's cast throws.
 */
package app.preview.holder;

import com.syravia.base.diooto.preview.ImagePreviewActivity;

import app.statusbar2.AppUtils;

public class ImageSaveSubscriber extends rx.Subscriber {

    public ImageSaveSubscriber(ImagePreviewActivity activity) {

    }

    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showShortToast("图片下载失败");
    }

    @Override
    public void onNext(Object path) {
        AppUtils.showShortToast("图片已保存至：" + (String) path);
    }
}
