/*
 * Closes a dialog once a settings request reports back and toasts whether the setting succeeded.
 */
package app.util;

import com.jude.utils.JUtils;
import com.afollestad.materialdialogs.MaterialDialog;

public final class SettingSubscriber extends rx.Subscriber {

    public final MaterialDialog dialog;

    public SettingSubscriber(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        JUtils.Toast("设置失败...");
    }

    @Override
    public void onNext(Object json) {
        // The item is unboxed as an int status code, and only 200 counts as success. For example,
        // 201 or 500 both show the failure toast. An item that is not an Integer fails the cast.
        int code = (int) json;
        if (code == 200) {
            JUtils.Toast("设置成功！");
            this.dialog.dismiss();
        } else {
            JUtils.Toast("设置失败...");
            this.dialog.dismiss();
        }
    }

    @Override
    public void onCompleted() {
    }
}
