package app.pixiv.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Option list listener: position 0 asks for an artwork id and position 1 for an author id, each
 * with the last value prefilled.
 */
public final class InputOptionClickListener implements u2c6.u2bb.u2bb.u2ca_2.u2c8_2 {

    public final Context context;

    /**
     * The choice and ids arrays are shared with the caller, so writes to index 0 are seen outside.
     */
    public final int[] choice;

    public final long[] ids;

    public InputOptionClickListener(int[] iArr, Context context, long[] jArr) {
        this.choice = iArr;
        this.context = context;
        this.ids = jArr;
    }

    @Override
    public boolean ʻ(u2c6.u2bb.u2bb.u2ca_2 dialog, View view, int position, CharSequence charSequence) {
        if (position == 0) {
            this.choice[0] = 0;

            u2c6.u2bb.u2bb.u2ca_2.u2bb_2 builder = new u2c6.u2bb.u2bb.u2ca_2.u2bb_2(this.context);
            builder.ʻ("输入作品Id");
            builder.ʿʿ = u2c6.u2bb.u2bb.u1d4e.LIGHT;
            // Numeric input
            builder.ʻـ = 2;

            SharedPreferences preferences = u2c6.u2c9.u2be.u2bd_2.ʽ();
            builder.ʻ("点击输入",
                    preferences.getString("PIXIV_ZUO_PING_ID_CACHE2", null),
                    false, new ArtworkIdInputCallback(this));
            builder.ʼ();

        } else if (position == 1) {
            this.choice[0] = 1;

            u2c6.u2bb.u2bb.u2ca_2.u2bb_2 builder = new u2c6.u2bb.u2bb.u2ca_2.u2bb_2(this.context);
            builder.ʻ("输入画师Id");
            builder.ʿʿ = u2c6.u2bb.u2bb.u1d4e.LIGHT;
            builder.ʻـ = 2;

            SharedPreferences preferences = u2c6.u2c9.u2be.u2bd_2.ʽ();
            builder.ʻ("点击输入",
                    preferences.getString("PIXIV_AUTHOR_ID_CACHE2", null), false, new AuthorIdInputCallback(this));
            builder.ʼ();
        }
        // Always returns true, including for positions other than 0 and 1, which do nothing.
        return true;
    }

}
