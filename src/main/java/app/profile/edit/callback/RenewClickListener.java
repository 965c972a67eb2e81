/*
 * Button handler inside a dialog: it submits a payment through VipApi with a null second argument,
 * routes the result to RenewSuccessCallback, and dismisses the dialog right after submitting.
 */
package app.profile.edit.callback;

import android.view.View;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import app.service.ServiceLoader;
import com.afollestad.materialdialogs.MaterialDialog;
import vip.api.VipApi;

public class RenewClickListener implements View.OnClickListener {
    public final ProfileInfoEditActivity activity;
    public final MaterialDialog dialog;

    public RenewClickListener(ProfileInfoEditActivity profileInfoEditActivity, MaterialDialog dialog) {
        this.activity = profileInfoEditActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback keeps this listener so it can reach the activity when the result arrives.
        ServiceLoader.getService(VipApi.class).submitPayment(activity, null, new RenewSuccessCallback(this));
        dialog.dismiss();
    }
}
