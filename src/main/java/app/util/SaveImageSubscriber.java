package app.util;

import app.base.config.AppConfig;
import u2c6.u2bb.u2bb.u2ca_2;

/**
 * The value is a saved path, or "-1" when saving failed. The dialog is closed before the toast.
 */
public final class SaveImageSubscriber extends u5d9.u2d1_2 {
    public final u2ca_2 dialog;

    public SaveImageSubscriber(u2ca_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        AppConfig.showToast("未知错误，保存图片失败");
    }

    @Override
    public void onNext(Object t) {
        String path = (String) t;
        dialog.dismiss();
        // A null value would throw here; only "-1" is treated as failure.
        if (!path.equals("-1")) {
            AppConfig.showToast("图片已保存到" + path);
        } else {
            AppConfig.showToast("未知错误，保存图片失败");
        }
    }

    @Override
    public void ʽ() {
    }
}
