package app.date.signature.ui;

import u5d9.u2d1_2;
import app.statusbar2.AppUtils;
import u2c6.u2bb.u2bb.u2ca_2;

/**
 * Ends the wallpaper job by closing the owner's dialog and showing a toast.
 */
public class SignatureSubscriber extends u2d1_2<Boolean> {
    public final BitmapMenuClickListener owner;


    public SignatureSubscriber(BitmapMenuClickListener listener) {
        owner = listener;
    }

    /**
     * Completion needs no work because onNext already handles success.
     */
    @Override
    public void ʽ() {
    }

    @Override
    public void onError(Throwable e) {
        // The dialog field is final but may be null, so it is checked on both paths.
        u2ca_2 dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        AppUtils.showShortToast("设置失败，请重试");
    }

    @Override
    public void onNext(Boolean aBoolean) {
        u2ca_2 dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        AppUtils.showShortToast("设置壁纸成功！");
    }
}
