/*
 * Click handler for a button inside a dialog: it asks the VipApi service, looked up through
 * ServiceLoader, to open its payment page for the edit activity, then dismisses the dialog it was
 * built with.
 */
package app.profile.edit.callback;

import android.view.View;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import app.service.ServiceLoader;
import com.afollestad.materialdialogs.MaterialDialog;
import vip.api.VipApi;

public class ConfirmDismissClickListener implements View.OnClickListener {
    public final ProfileInfoEditActivity activity;
    public final MaterialDialog dialog;

    public ConfirmDismissClickListener(ProfileInfoEditActivity profileInfoEditActivity, MaterialDialog dialog) {
        this.activity = profileInfoEditActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ServiceLoader.getService(VipApi.class).openPaymentPage(activity);
        dialog.dismiss();
    }
}
