/*
 * Reacts to the choice between searching by artwork id and by author id. It records the chosen
 * position in choice[0] and opens a second, numeric input dialog, prefilled with the last id
 * cached for that mode. The input callbacks get this object and use its ids array and context:
 * they write the parsed id into ids[0] and start the search with the context.
 */
package app.pixiv.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class InputOptionClickListener implements com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice {

    public final Context context;

    /**
     * Arrays supplied by the caller, of which only index 0 is used. Writes made here or by the
     * callbacks reach anyone holding the same array.
     */
    public final int[] choice;

    public final long[] ids;

    public InputOptionClickListener(int[] iArr, Context context, long[] jArr) {
        this.choice = iArr;
        this.context = context;
        this.ids = jArr;
    }

    @Override
    public boolean onSelection(com.afollestad.materialdialogs.MaterialDialog dialog, View view, int position, CharSequence charSequence) {
        if (position == 0) {
            this.choice[0] = 0;

            com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.context);
            builder.content("输入作品Id");
            builder.theme(com.afollestad.materialdialogs.Theme.LIGHT);
            // Numeric input
            builder.inputType(2);

            SharedPreferences preferences = com.jude.utils.JUtils.getSharedPreference();
            // The prefill is null when nothing has been cached yet. The false argument disallows
            // submitting empty input.
            builder.input("点击输入",
                    preferences.getString("PIXIV_ZUO_PING_ID_CACHE2", null),
                    false, new ArtworkIdInputCallback(this));
            builder.show();

        } else if (position == 1) {
            this.choice[0] = 1;

            com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.context);
            builder.content("输入画师Id");
            builder.theme(com.afollestad.materialdialogs.Theme.LIGHT);
            builder.inputType(2);

            SharedPreferences preferences = com.jude.utils.JUtils.getSharedPreference();
            builder.input("点击输入",
                    preferences.getString("PIXIV_AUTHOR_ID_CACHE2", null), false, new AuthorIdInputCallback(this));
            builder.show();
        }
        // Returns true for every position. Positions other than 0 and 1 record nothing and open no
        // dialog.
        return true;
    }

}
