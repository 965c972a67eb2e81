/*
 * Closes a progress dialog when a save reports back and toasts the result: the saved path, or a
 * failure message if an error occurs or the result is "-1".
 */
package app.util;

import com.jude.utils.JUtils;
import com.afollestad.materialdialogs.MaterialDialog;

public final class SaveImageSubscriber extends rx.Subscriber {
    public final MaterialDialog dialog;

    public SaveImageSubscriber(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        JUtils.Toast("未知错误，保存图片失败");
    }

    @Override
    public void onNext(Object t) {
        String path = (String) t;
        dialog.dismiss();
        // The item must be a non-null String, and "-1" marks failure. For example, "/sdcard/a.jpg"
        // is toasted as the save location.
        if (!path.equals("-1")) {
            JUtils.Toast("图片已保存到" + path);
        } else {
            JUtils.Toast("未知错误，保存图片失败");
        }
    }

    @Override
    public void onCompleted() {
    }
}
