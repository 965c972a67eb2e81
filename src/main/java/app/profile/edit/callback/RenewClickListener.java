package app.profile.edit.callback;

import android.view.View;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import app.service.ServiceLoader;
import u2c6.u2bb.u2bb.u2ca_2;
import vip.api.VipApi;

/**
 * Submits a renewal payment with a null second argument, then dismisses the dialog.
 */
public class RenewClickListener implements View.OnClickListener {
    public final ProfileInfoEditActivity activity;
    public final u2ca_2 dialog;

    public RenewClickListener(ProfileInfoEditActivity profileInfoEditActivity, u2ca_2 dialog) {
        this.activity = profileInfoEditActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ServiceLoader.getService(VipApi.class).submitPayment(activity, null, new RenewSuccessCallback(this));
        // The dismiss does not wait for the payment result; RenewSuccessCallback reports it later.
        dialog.dismiss();
    }
}
