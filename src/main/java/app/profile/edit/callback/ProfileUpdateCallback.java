/*
 * Reports the result of a code activation started by ProfileInputListener. On success it shows a
 * toast and fetches fresh user info from the VIP service; when that info is present, it applies it
 * to the activity and rewrites the VIP label. On failure it shows the error text.
 */
package app.profile.edit.callback;

import app.search.picture.VipManager;
import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;
import com.syravia.common.s.api.bean.UserInfo;
import vip.api.ResultCallback;
import vip.api.VipApi;

public class ProfileUpdateCallback implements ResultCallback {
    public final ProfileInputListener listener;

    public ProfileUpdateCallback(ProfileInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        AppUtils.showShortToast("更新成功");
        UserInfo userInfo = ServiceLoader.getService(VipApi.class).getUserInfo();
        // When the user info is null, the refresh is skipped, but the toast and the delayed
        // main-thread post still run.
        if (userInfo != null) {
            ProfileInfoEditActivity.applyUserInfo(listener.activity, userInfo);
            // The label combines level and name; for level 3 and label "Gold" the text becomes
            // "Lv3 Gold".
            listener.activity.vipLabel.setText(String.format("Lv%d %s", ProfileInfoEditActivity.getUserInfo(listener.activity).vipLevel, ProfileInfoEditActivity.getUserInfo(listener.activity).vipLabel));
        }
        VipManager.postDelayedToMain();
    }

    @Override
    public void onFailure(String error) {
        AppUtils.showShortToast(error);
    }
}
