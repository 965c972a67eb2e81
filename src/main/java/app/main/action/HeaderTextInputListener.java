/*
 * Saves text typed into a dialog as the custom header text and asks the activity to redraw its
 * header. The activity is reached through the owning menu listener's presenter.
 */
package app.main.action;

import com.afollestad.materialdialogs.MaterialDialog;
import app.main.common.storage.prefs.PreferenceStore;

public class HeaderTextInputListener implements MaterialDialog
        .InputCallback {
    public final MenuItemClickListener owner;

    public HeaderTextInputListener(MenuItemClickListener menuItemClickListener) {
        this.owner = menuItemClickListener;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        PreferenceStore.putString("DEFINE_HEADER_COVER_TEXT", input.toString());
        owner.presenter.getActivity().refreshHeader();
    }
}
