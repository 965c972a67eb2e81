/*
 * Rx Action1 that ignores the emitted string and makes the edit activity reload its data through
 * ProfileInfoEditActivity.reloadData, whatever value arrives.
 */
package app.profile.edit.callback;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import rx.functions.Action1;

public class ProfileInfoEditRefreshCallback implements Action1<String> {
    public final ProfileInfoEditActivity activity;

    public ProfileInfoEditRefreshCallback(ProfileInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String result) {
        ProfileInfoEditActivity.reloadData(activity);
    }
}
