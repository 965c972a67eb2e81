package app.profile.edit.callback;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import u2bf.u2bb.u2bb.u2bb.u2bf_2;

/**
 * Callback that ignores its result; the activity passed in is not kept.
 */
public class NoOpCallback implements u2bf_2 {

    public NoOpCallback(ProfileInfoEditActivity activity) {
    }

    @Override
    public void ʻ(String result) {

    }
}
