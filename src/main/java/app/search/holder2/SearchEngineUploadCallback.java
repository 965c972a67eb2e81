/*
 * Handles the same engine-choice dialog as ImageUploadCallback, for an image given as a Uri. After
 * saving the engine preference, it opens UploadActivity with the uri and a save-file flag instead
 * of uploading here.
 */
package app.search.holder2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.syravia.android.searchpicturetool.search.SearchActivity;

import searchbyimage.ui.UploadActivity;

import app.base.common.helper.MessageBuilder;
import com.afollestad.materialdialogs.MaterialDialog;

public class SearchEngineUploadCallback implements MaterialDialog.ListCallbackSingleChoice {
    public final SearchActivity activity;
    public final Uri uri;
    public SearchEngineUploadCallback(SearchActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // The index mapping matches ImageUploadCallback: 0 stores "1", 1 stores "2", 2 stores "0",
        // and other indexes store nothing.
        switch (which) {
            case 0:
                MessageBuilder.savePreference(sp, "search_engine_preference", "1");
                break;
            case 1:
                MessageBuilder.savePreference(sp, "search_engine_preference", "2");
                break;
            case 2:
                MessageBuilder.savePreference(sp, "search_engine_preference", "0");
                break;
        }
        // A null uri still saves the preference and still returns true, but opens no screen.
        if (uri != null){
            Intent intent = new Intent(activity, UploadActivity.class);
            intent.putExtra("rikka.UploadActivity.EXTRA_URI", uri);
            intent.putExtra("rikka.UploadActivity.EXTRA_SAVE_FILE", true);
            activity.startActivity(intent);
        }
        return true;
    }
}
