/*
 * Reports the outcome of the createOrder call started by ProfileInfoItemLongClickListener. Success
 * toasts "修改成功", reloads the profile via refreshProfile and calls VipManager.postDelayedToMain;
 * failure toasts the message. The activity is reached through the owning listener.
 */
package app.profile.edit.callback;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import app.search.picture.VipManager;
import vip.api.ResultCallback;

public class ProfileInfoUpdateCallback implements ResultCallback {

    public final ProfileInfoItemLongClickListener owner;

    public ProfileInfoUpdateCallback(ProfileInfoItemLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(owner.activity, "修改成功", Toast.LENGTH_SHORT).show();
        ProfileInfoEditActivity.refreshProfile(owner.activity);
        VipManager.postDelayedToMain();
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
