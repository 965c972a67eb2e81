/*
 * Handles the result of a name change started by UserNameInputListener. On success it toasts,
 * writes newName into the activity's userNameTv and calls VipManager.postDelayedToMain. On failure
 * it only toasts, so the shown name stays as it was.
 */
package app.profile.edit.callback;

import android.widget.Toast;

import app.search.picture.VipManager;
import vip.api.ResultCallback;

public class UserNameUpdateCallback implements ResultCallback {
    public final UserNameInputListener owner;
    public final CharSequence newName;

    public UserNameUpdateCallback(UserNameInputListener owner, CharSequence newName) {
        this.owner = owner;
        this.newName = newName;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(owner.activity, "修改成功", Toast.LENGTH_SHORT).show();
        owner.activity.userNameTv.setText(newName.toString());
        VipManager.postDelayedToMain();
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(owner.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
