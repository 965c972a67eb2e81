/*
 * Input callback for a URL dialog on the edit screen. It trims the entered text and rejects empty
 * input with a toast. Otherwise it passes the URL to setAvatar when type is 1, or to setBackground
 * when type is 2.
 */
package app.profile.edit.callback;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import app.statusbar2.AppUtils;

public class ProfileInfoInputListener implements MaterialDialog.InputCallback {
    public final ProfileInfoEditActivity activity;
    public final int type;

    public ProfileInfoInputListener(ProfileInfoEditActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        String url = input.toString().trim();
        if (TextUtils.isEmpty(url)) {
            AppUtils.showShortToast("输入不能为空");
            return;
        }
        // Any other type value accepts the input but changes nothing.
        if (type == 1) {
            ProfileInfoEditActivity.setAvatar(activity, url);
        } else if (type == 2) {
            ProfileInfoEditActivity.setBackground(activity, url);
        }
    }
}
