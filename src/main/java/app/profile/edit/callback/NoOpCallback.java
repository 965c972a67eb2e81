/*
 * Action1 for String results that ignores its input; the constructor does not keep the activity it
 * is given.
 */
package app.profile.edit.callback;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import rx.functions.Action1;

public class NoOpCallback implements Action1<String> {

    public NoOpCallback(ProfileInfoEditActivity activity) {
    }

    @Override
    public void call(String result) {

    }
}
