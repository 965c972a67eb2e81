/*
 * Reports the outcome of the wallpaper Observable started by BitmapMenuClickListener. Both a value
 * and an error close that listener's dialog if present, then show a short success or failure
 * toast.
 */
package app.date.signature.ui;

import rx.Subscriber;
import app.statusbar2.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;

public class SignatureSubscriber extends Subscriber<Boolean> {
    public final BitmapMenuClickListener owner;


    public SignatureSubscriber(BitmapMenuClickListener listener) {
        owner = listener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        MaterialDialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        AppUtils.showShortToast("设置失败，请重试");
    }

    @Override
    public void onNext(Boolean aBoolean) {
        MaterialDialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        AppUtils.showShortToast("设置壁纸成功！");
    }
}
