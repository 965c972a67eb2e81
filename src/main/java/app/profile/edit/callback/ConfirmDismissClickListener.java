package app.profile.edit.callback;

import android.view.View;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import app.service.ServiceLoader;
import u2c6.u2bb.u2bb.u2ca_2;
import vip.api.VipApi;

/**
 * Opens the payment page, then dismisses the dialog that owns this button.
 */
public class ConfirmDismissClickListener implements View.OnClickListener {
    public final ProfileInfoEditActivity activity;
    public final u2ca_2 dialog;

    public ConfirmDismissClickListener(ProfileInfoEditActivity profileInfoEditActivity, u2ca_2 dialog) {
        this.activity = profileInfoEditActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The page is opened before dismiss, so the dialog stays up until the launch call returns.
        ServiceLoader.getService(VipApi.class).openPaymentPage(activity);
        dialog.dismiss();
    }
}
