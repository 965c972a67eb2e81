/*
 * Input-dialog callback that caches the typed tag in shared preferences and opens
 * TipResultActivity to search for it.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import com.jude.utils.JUtils;
import com.afollestad.materialdialogs.MaterialDialog;

public final class TagSearchAction implements MaterialDialog.InputCallback {

    public final Context context;

    public TagSearchAction(Context context) {
        this.context = context;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        String tag = input.toString();
        //缓存
        JUtils.getSharedPreference().edit().putString("LORBEDEX_TAG_CACHE", tag).apply();
        Intent intent = new Intent();
        // The search tag gets " rating:safe" appended while the title keeps the raw input, so
        // typing cat sends tag "cat rating:safe" and title "cat".
        intent.putExtra("tag", tag + " rating:safe");
        intent.putExtra("title", tag);
        intent.putExtra("dordaria", true);
        intent.setClass(context, TipResultActivity.class);
        context.startActivity(intent);
    }
}
