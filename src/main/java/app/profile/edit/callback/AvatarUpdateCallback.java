/*
 * Reports the result of an avatar change to the user: on success it shows a "修改成功" (changed
 * successfully) toast, loads avatarUrl into the activity's touxiangImg view and calls
 * VipManager.postDelayedToMain; on failure it toasts the message it receives.
 */
package app.profile.edit.callback;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import app.search.picture.VipManager;
import app.statusbar2.AppUtils;
import vip.api.ResultCallback;

public class AvatarUpdateCallback implements ResultCallback {
    public final ProfileInfoEditActivity activity;
    public final String avatarUrl;

    public AvatarUpdateCallback(ProfileInfoEditActivity activity, String avatarUrl) {
        this.activity = activity;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onSuccess() {
        AppUtils.showShortToast("修改成功");
        activity.touxiangImg.setImageURI(avatarUrl);
        VipManager.postDelayedToMain();
    }

    @Override
    public void onFailure(String msg) {
        AppUtils.showShortToast(msg);
    }
}
