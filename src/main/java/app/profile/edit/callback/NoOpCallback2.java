package app.profile.edit.callback;

import app.useraction.avatar.AvatarSelector;

/**
 * Picker callback that does nothing when picking is canceled.
 */
public class NoOpCallback2 implements AvatarSelector.PickerCallback {
    public final ProfileInfoEditItemClickListener host;

    public NoOpCallback2(ProfileInfoEditItemClickListener listener) {
        this.host = listener;
    }

    @Override
    public void onCanceled() {

    }
}
