/*
 * Reports the payment started by RenewClickListener. Success toasts a thank-you for the renewal
 * and reloads the profile through refreshProfile; failure toasts the message. The activity is
 * reached through the parent listener.
 */
package app.profile.edit.callback;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import vip.api.ResultCallback;

public class RenewSuccessCallback implements ResultCallback {

    public final RenewClickListener parent;

    public RenewSuccessCallback(RenewClickListener renewClickListener) {
        this.parent = renewClickListener;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(parent.activity, "续期成功，感谢你的支持！", Toast.LENGTH_SHORT).show();
        ProfileInfoEditActivity.refreshProfile(parent.activity);
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(parent.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
