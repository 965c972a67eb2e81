package app.profile.edit.callback;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import u2bf.u2bb.u2bb.u2bb.u2bf_2;

/**
 * Reloads the edit screen's data whatever result string arrives.
 */
public class ProfileInfoEditRefreshCallback implements u2bf_2 {
    public final ProfileInfoEditActivity activity;

    public ProfileInfoEditRefreshCallback(ProfileInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ʻ(String result) {
        ProfileInfoEditActivity.reloadData(activity);
    }
}
