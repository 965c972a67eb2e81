/*
 * Handles the choice of search engine for a reverse image search. The chosen list position is
 * saved to the default shared preferences and a progress dialog is shown. The bitmap is then
 * uploaded through a search observable, whose results go to a SearchResultObserver.
 */
package app.main.action;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;

import app.base.common.helper.MessageBuilder;
import com.afollestad.materialdialogs.MaterialDialog;
import app.search.picture.ImageSearchLauncher;

public class ImageSearchMenuListener implements MaterialDialog.ListCallbackSingleChoice {
    public final MainActivity activity;
    public final Bitmap bitmap;

    public ImageSearchMenuListener(MainActivity mainActivity, Bitmap bitmap) {
        this.activity = mainActivity;
        this.bitmap = bitmap;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position,
                               CharSequence text) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(activity);
        // Positions map to stored values out of order: 0 stores "1", 1 stores "2" and 2 stores
        // "0". Any other position keeps the previous setting but still runs the search.
        switch (position) {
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
        activity.showProgress("以图搜图", "上传图片中...");
        ImageSearchLauncher.createSearchObservable(activity, bitmap)
                .subscribe(new SearchResultObserver(this));
        // Returning true tells the dialog to accept the selection.
        return true;
    }
}
