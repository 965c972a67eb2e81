/*
 * Input callback for the user name dialog: it sends the untrimmed text as the second argument of
 * VipApi.createOrder, with -1 as the index. UserNameUpdateCallback then shows the new name once
 * the call succeeds.
 */
package app.profile.edit.callback;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import app.service.ServiceLoader;
import vip.api.VipApi;

public class UserNameInputListener implements MaterialDialog.InputCallback {
    public final ProfileInfoEditActivity activity;

    public UserNameInputListener(ProfileInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        ServiceLoader.getService(VipApi.class).createOrder(null, input.toString(), null, -1, new UserNameUpdateCallback(this, input));
    }
}
