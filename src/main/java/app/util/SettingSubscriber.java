package app.util;

import app.base.config.AppConfig;
import u2c6.u2bb.u2bb.u2ca_2;

/**
 * Reads the setting result as an int code. Only 200 counts as success, and the dialog is closed on
 * every path.
 */
public final class SettingSubscriber extends u5d9.u2d1_2 {

    public final u2ca_2 dialog;

    public SettingSubscriber(u2ca_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        AppConfig.showToast("设置失败...");
    }

    @Override
    public void onNext(Object json) {
        // A non-Integer value throws ClassCastException here.
        int code = (int) json;
        if (code == 200) {
            AppConfig.showToast("设置成功！");
            this.dialog.dismiss();
        } else {
            AppConfig.showToast("设置失败...");
            this.dialog.dismiss();
        }
    }

    @Override
    public void ʽ() {
    }
}
