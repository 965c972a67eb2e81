/*
 * Handles the author-id dialog's input. It parses the text as a long into the shared ids array and
 * caches it for the next prefill. Then it starts the artist search.
 */
package app.pixiv.adapter;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import app.search.picture.ImageActions;

public class AuthorIdInputCallback implements com.afollestad.materialdialogs.MaterialDialog.InputCallback {

    public final InputOptionClickListener state;

    public AuthorIdInputCallback(InputOptionClickListener optionClickListener) {
        this.state = optionClickListener;
    }

    @Override
    public void onInput(com.afollestad.materialdialogs.MaterialDialog dialog, CharSequence s) {
        // Non-numeric or out-of-range input is ignored and nothing is searched.
        try {
            this.state.ids[0] = Long.parseLong(s.toString());
        } catch (NumberFormatException e) {
            return;
        }

        // Reached only after a successful parse, so the cached string is always a valid long.
        SharedPreferences preferences = com.jude.utils.JUtils.getSharedPreference();
        Editor edit = preferences.edit();
        edit.putString("PIXIV_AUTHOR_ID_CACHE2", this.state.ids[0] + "");
        edit.apply();

        ImageActions.searchArtist(this.state.context, this.state.ids[0]);
    }

}
