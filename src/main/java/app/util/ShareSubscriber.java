package app.util;

import android.content.Context;

import app.base.config.AppConfig;
import u2c6.u2bb.u2bb.u2ca_2;

/**
 * Closes the progress dialog, then sends the saved image path through AppUtils. On an error it
 * shows a toast instead.
 */
public final class ShareSubscriber extends u5d9.u2d1_2 {

    public final u2ca_2 dialog;
    public final Context context;

    public ShareSubscriber(u2ca_2 dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        AppConfig.showToast("未知错误，分享失败！");
    }

    @Override
    public void onNext(Object t) {
        String imagePath = (String) t;
        dialog.dismiss();
        AppUtils.sendLocalImage(imagePath, context);
    }

    @Override
    public void ʽ() {
    }
}
