/*
 * On click, asks the VipManager singleton to refresh VIP state with the profile activity as
 * context; it does nothing else.
 */
package app.profile.info;

import android.content.Context;
import android.view.View;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;

import app.search.picture.VipManager;

public class ProfileLogoutClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileLogoutClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VipManager.getInstance().refreshVip((Context) activity);
    }
}
