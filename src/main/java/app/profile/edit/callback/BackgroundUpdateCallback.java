/*
 * Handles the result of a background change the same way as the avatar callback: success shows a
 * toast, loads bgUrl into the activity's bgImg view and calls VipManager.postDelayedToMain, while
 * failure only toasts the message it receives.
 */
package app.profile.edit.callback;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import app.search.picture.VipManager;
import app.statusbar2.AppUtils;
import vip.api.ResultCallback;

public class BackgroundUpdateCallback implements ResultCallback {
    public final ProfileInfoEditActivity activity;
    public final String bgUrl;

    public BackgroundUpdateCallback(ProfileInfoEditActivity activity, String bgUrl) {
        this.activity = activity;
        this.bgUrl = bgUrl;
    }

    @Override
    public void onSuccess() {
        AppUtils.showShortToast("修改成功");
        activity.bgImg.setImageURI(bgUrl);
        VipManager.postDelayedToMain();
    }

    @Override
    public void onFailure(String msg) {
        AppUtils.showShortToast(msg);
    }
}
