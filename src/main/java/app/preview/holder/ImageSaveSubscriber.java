package app.preview.holder;

import com.syravia.base.diooto.preview.ImagePreviewActivity;

import app.statusbar2.AppUtils;

public class ImageSaveSubscriber extends u5d9.u2d1_2 {

    public ImageSaveSubscriber(ImagePreviewActivity activity) {

    }

    public void ʽ() {
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showShortToast("图片下载失败");
    }

    /**
     * Expects the saved file path as a String; any other value type fails the cast.
     */
    @Override
    public void onNext(Object path) {
        AppUtils.showShortToast("图片已保存至：" + (String) path);
    }
}
