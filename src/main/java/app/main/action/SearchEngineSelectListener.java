/*
 * Saves the search engine chosen in a single-choice dialog to default shared preferences. When an
 * image URI was given, it also starts UploadActivity to search with that image; a null URI only
 * saves the choice.
 */
package app.main.action;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;

import searchbyimage.ui.UploadActivity;

import app.base.common.helper.MessageBuilder;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 搜索引擎选择
 */
public class SearchEngineSelectListener implements MaterialDialog.ListCallbackSingleChoice {

    public final MainActivity activity;
    public final Uri imageUri;

    public SearchEngineSelectListener(MainActivity activity, Uri imageUri) {
        this.activity = activity;
        this.imageUri = imageUri;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Dialog positions map to stored codes out of order: 0 stores "1", 1 stores "2" and 2
        // stores "0". Any other position saves nothing, but the upload step below still runs.
        switch (which) {
            case 0:
                MessageBuilder.savePreference(preferences, "search_engine_preference", "1");
                break;
            case 1:
                MessageBuilder.savePreference(preferences, "search_engine_preference", "2");
                break;
            case 2:
                MessageBuilder.savePreference(preferences, "search_engine_preference", "0");
                break;
            default:
                break;
        }

        if (imageUri != null) {
            Intent intent = new Intent(activity, UploadActivity.class);
            intent.putExtra("rikka.UploadActivity.EXTRA_URI", imageUri);
            // The URI and a true save-file flag are passed under UploadActivity's extra keys.
            intent.putExtra("rikka.UploadActivity.EXTRA_SAVE_FILE", true);
            activity.startActivity(intent);
        }

        // Returning true accepts the pick, even for unmapped positions.
        return true;
    }
}
