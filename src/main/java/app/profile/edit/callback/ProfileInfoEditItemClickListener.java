/*
 * Dispatches a choice from the profile edit list dialog by its position. Position 0 downloads the
 * current avatar, and 1 hands off to the shared AvatarSelector. Positions 2 and 4 open the album
 * or the camera, each with argument 1. Position 3 opens a numeric input dialog whose result
 * QqAvatarInputListener turns into an avatar URL. Positions outside 0 to 4 do nothing.
 */
package app.profile.edit.callback;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import app.useraction.avatar.AvatarSelector;
import app.util.AppUtils;
import app.util.PictureLauncher;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

public class ProfileInfoEditItemClickListener implements MaterialDialog.ListCallback {
    public final ProfileInfoEditActivity activity;

    public ProfileInfoEditItemClickListener(ProfileInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
        switch (i) {
            case 0:
                String url;
                // Uses the profile's avatar only when profile info exists and its avatar is
                // non-empty; otherwise it downloads a fixed fallback image URL, so this branch
                // always has something to download.
                if (ProfileInfoEditActivity.getProfileInfo(activity) != null
                        && !TextUtils.isEmpty(ProfileInfoEditActivity.getProfileInfo(activity).avatar)) {
                    url = ProfileInfoEditActivity.getProfileInfo(activity).avatar;
                } else {
                    url = "https://c-ssl.duitang.com/uploads/blog/202007/29/20200729162630_cb6f8.jpeg";
                }
                PictureLauncher.downloadImage(activity, url);
                break;

            case 1:
                // AvatarSelector.instance is created here on first use and reused on later
                // selections.
                if (AvatarSelector.instance == null) {
                    AvatarSelector.instance = new AvatarSelector();
                }
                AvatarSelector.instance.start(activity, new NoOpCallback2(this));
                break;

            case 3:
                // 输入QQ号，用QQ头像作为头像
                MaterialDialog.Builder builder3 = new MaterialDialog.Builder(activity);
                builder3.theme(Theme.LIGHT);
                builder3.title("请输入QQ号");
                builder3.positiveColor(AppUtils.getThemeColor(activity));
                builder3.inputType(InputType.TYPE_CLASS_NUMBER);
                // The dialog allows 5 to 15 characters, and the input call that follows permits
                // empty text, so the listener checks for blank input itself.
                builder3.inputRange(5, 15, 0);
                builder3.input("点击输入", null, true, new QqAvatarInputListener(this));
                builder3.show();
                break;

            case 4:
                ProfileInfoEditActivity.openCamera(activity, 1);
                break;
            case 2:
                ProfileInfoEditActivity.openAlbum(activity, 1);
                break;
        }
    }
}
