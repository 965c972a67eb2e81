/*
 * Click handler that opens the in-app route "page/profileInfoEdit" through ImageActions.openUrl,
 * using the clicked view's context and a null second argument.
 */
package app.profile.info;

import android.view.View;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;

import app.search.picture.ImageActions;

public class ProfileInfoEditOpener implements View.OnClickListener {
    public ProfileInfoEditOpener(ProfileActivity activity) {
    }

    @Override
    public void onClick(View v) {
        ImageActions.openUrl(v.getContext(), (String) null, "page/profileInfoEdit");
    }
}
