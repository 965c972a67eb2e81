/*
 * Handles the text typed into the artwork-id dialog. It parses the text as a long into the shared
 * ids array and caches it in preferences, where InputOptionClickListener reads it back as the next
 * prefill. Then it starts the artwork search.
 */
package app.pixiv.adapter;

import android.content.SharedPreferences.Editor;

import app.search.picture.ImageActions;

public class ArtworkIdInputCallback implements com.afollestad.materialdialogs.MaterialDialog.InputCallback {

    public final InputOptionClickListener state;

    public ArtworkIdInputCallback(InputOptionClickListener optionClickListener) {
        this.state = optionClickListener;
    }

    @Override
    public void onInput(com.afollestad.materialdialogs.MaterialDialog materialDialog, CharSequence s) {
        // A failed parse skips both the cache write and the search, and any throwable is only
        // printed.
        try {
            this.state.ids[0] = Long.parseLong(s.toString());

            Editor edit = com.jude.utils.JUtils.getSharedPreference().edit();
            edit.putString("PIXIV_ZUO_PING_ID_CACHE2", this.state.ids[0] + "");
            edit.apply();

            ImageActions.searchWork(this.state.context, this.state.ids[0]);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
