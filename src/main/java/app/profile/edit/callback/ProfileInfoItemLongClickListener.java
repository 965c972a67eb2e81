/*
 * Single-choice callback that forwards the chosen index as the fourth argument of
 * VipApi.createOrder, with the other arguments null, and reports the outcome through
 * ProfileInfoUpdateCallback.
 */
package app.profile.edit.callback;

import android.view.View;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import app.service.ServiceLoader;
import com.afollestad.materialdialogs.MaterialDialog;
import vip.api.VipApi;

public class ProfileInfoItemLongClickListener implements MaterialDialog.ListCallbackSingleChoice {
    public final ProfileInfoEditActivity activity;

    public ProfileInfoItemLongClickListener(ProfileInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
        ServiceLoader.getService(VipApi.class).createOrder(null, null, null, i, new ProfileInfoUpdateCallback(this));
        // Returning true accepts the selection in the material dialog.
        return true;
    }

}
