/*
 * Turns the number typed into the dialog into an avatar image URL. The text is trimmed and
 * rejected with a toast when empty. Otherwise it becomes the nk query value of a fixed image
 * address with s=100, and the result goes to setAvatar on the owner's activity.
 */
package app.profile.edit.callback;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import app.statusbar2.AppUtils;

public class QqAvatarInputListener implements MaterialDialog.InputCallback {
    public final ProfileInfoEditItemClickListener owner;

    public QqAvatarInputListener(ProfileInfoEditItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        String nk = input.toString().trim();
        if (TextUtils.isEmpty(nk)) {
            AppUtils.showShortToast("输入不能为空");
            return;
        }
        String url = "http://q1.qlogo.cn/g?b=qq&nk=" + nk + "&s=100";
        ProfileInfoEditActivity.setAvatar(owner.activity, url);
    }
}
