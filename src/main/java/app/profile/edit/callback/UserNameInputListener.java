package app.profile.edit.callback;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import u2c6.u2bb.u2bb.u2ca_2;
import app.service.ServiceLoader;
import vip.api.VipApi;

public class UserNameInputListener implements u2ca_2.u2be_2 {
    public final ProfileInfoEditActivity activity;

    public UserNameInputListener(ProfileInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ʻ(u2ca_2 dialog, CharSequence input) {
        // -1 takes the place of an index here; the name goes in as a String while the original
        // CharSequence is kept for the UI.
        ServiceLoader.getService(VipApi.class).createOrder(null, input.toString(), null, -1, new UserNameUpdateCallback(this, input));
    }
}
