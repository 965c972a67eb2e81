/*
 * Takes the text typed into an input dialog, trims surrounding whitespace and sends it to the VIP
 * service's activateCode along with the activity's current VIP level. The reply goes to a
 * ProfileUpdateCallback, which reaches the activity through this listener.
 */
package app.profile.edit.callback;

import com.afollestad.materialdialogs.MaterialDialog;
import app.service.ServiceLoader;
import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;
import vip.api.VipApi;

public class ProfileInputListener implements MaterialDialog.InputCallback {
    public final ProfileInfoEditActivity activity;

    public ProfileInputListener(ProfileInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        String inputStr = input.toString().trim();
        ServiceLoader.getService(VipApi.class).activateCode(inputStr, ProfileInfoEditActivity.getUserInfo(activity).vipLevel,
                new ProfileUpdateCallback(this));
    }
}
