/*
 * Dialog input callback that trims the entered number, rejects empty input with a toast, and
 * otherwise builds a QQ avatar image URL from it and opens that URL in SingleImageActivity.
 */
package plugin.item.model;

import android.app.Activity;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.android.searchpicturetool.detail.SingleImageActivity;
import com.syravia.android.searchpicturetool.plugin.model.bean.SmallPluginUtils;

import app.statusbar2.AppUtils;

public class QqAvatarSearchListener implements MaterialDialog.InputCallback {
    public final Activity activity;

    public QqAvatarSearchListener(SmallPluginUtils smallPluginUtils, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        String number = input.toString().trim();
        if (TextUtils.isEmpty(number)) {
            AppUtils.showShortToast("输入不能为空");
            return;
        }
        // The trimmed input becomes the nk query value, so an input of 12345 yields a URL ending
        // in nk=12345&s=640.
        String qqAvatarUrl = "http://q1.qlogo.cn/g?b=qq&nk=" + number + "&s=640";
        SingleImageActivity.start(activity, qqAvatarUrl);
    }
}
