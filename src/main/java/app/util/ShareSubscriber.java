/*
 * Ends a save-then-share flow. It closes the waiting dialog and either sends the saved image
 * through AppUtils.sendLocalImage or toasts a share failure.
 */
package app.util;

import android.content.Context;

import com.jude.utils.JUtils;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ShareSubscriber extends rx.Subscriber {

    public final MaterialDialog dialog;
    public final Context context;

    public ShareSubscriber(MaterialDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        JUtils.Toast("未知错误，分享失败！");
    }

    @Override
    public void onNext(Object t) {
        // Each item is taken as a local image path, and the dialog is dismissed before every send.
        String imagePath = (String) t;
        dialog.dismiss();
        AppUtils.sendLocalImage(imagePath, context);
    }

    @Override
    public void onCompleted() {
    }
}
